/*
 * Click listener with an empty onClick, so clicks routed to it are ignored.
 */
package meltenor.cam.wifi001;

import android.view.View;

class updateListener implements android.view.View.OnClickListener{

	public void onClick(View v) {
	}
};
