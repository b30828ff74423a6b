/*
 * Puts a FragmentOnline in the activity's content area.
 */
package meltenor.cam.wifi001.ui;

import android.app.Activity;
import android.os.Bundle;

public class PhotoList extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// On re-creation the framework restores the saved fragment, so adding another would
		// duplicate it.
		if (savedInstanceState == null)
			getFragmentManager().beginTransaction()
					.add(android.R.id.content, new FragmentOnline()).commit();
	}
}
