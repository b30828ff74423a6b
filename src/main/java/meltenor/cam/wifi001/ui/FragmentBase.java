/*
 * Fragment whose whole view is a ListView built in code, held in mListView for subclasses to fill;
 * it stays null until onCreateView.
 */
package meltenor.cam.wifi001.ui;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

public class FragmentBase extends Fragment {
	protected ListView mListView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mListView = new ListView(getActivity());
		return mListView;
	}
}
