/*
 * List adapter over an ArrayList where positions double as item ids; subclasses supply getView.
 */
package meltenor.cam.wifi001.ui;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public abstract class ArrayAdapter<T> extends BaseAdapter {
	private ArrayList<T> mObjects;

	public ArrayAdapter(Context ctx, ArrayList<T> l) {
		// Null becomes an empty list; a given list is kept as the same object, so its caller's
		// later changes show here.
		mObjects = l == null ? new ArrayList<T>() : l;
	}

	public void add(T item) {
		mObjects.add(item);
	}

	public T getItem(int position) {
		return mObjects.get(position);
	}

	public int getCount() {
		return mObjects.size();
	}

	public long getItemId(int position) {
		return position;
	}
}
