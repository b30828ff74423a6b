/*
 * Lists readable pictures found directly inside external storage's DCIM folder, each shown as a
 * decoded thumbnail with its name. ScanPhotoTask scans the folder in the background and hands each
 * picture to the UI thread, where it is appended to mAdapter. A tap opens PhotoShow with the file
 * path. A long press opens a delete dialog that deletes the file, replaces the adapter with a new
 * empty one and rescans.
 */
package meltenor.cam.wifi001.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

import meltenor.cam.wifi001.PhotoShow;
import meltenor.cam.wifi001.R;
import meltenor.cam.wifi001.util.FileUtils;

public class FragmentOnline extends FragmentBase implements
		AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
	
	private Button buttondelete;
	private FileAdapter mAdapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View v = super.onCreateView(inflater, container, savedInstanceState);

		// The adapter starts empty and is filled as ScanPhotoTask publishes files.
		mAdapter = new FileAdapter(getActivity(), null);
		mListView.setAdapter(mAdapter);
		mListView.setOnItemClickListener(this);
		mListView.setOnItemLongClickListener(this);

		new ScanPhotoTask().execute();

		return v;
	}

	/**
	 * doInBackground runs off the UI thread, while publishProgress delivers each file to
	 * onProgressUpdate on the UI thread, so the adapter only changes there.
	 */
	private class ScanPhotoTask extends AsyncTask<Void, File, Void> {

		@Override
		protected Void doInBackground(Void... params) {

			File f = new File(Environment.getExternalStorageDirectory()+"/DCIM");

			eachAllMedias(f);

			return null;
		}

		@Override
		protected void onProgressUpdate(File... values) {
		
			// Each publishProgress call passes a single file, so only values[0] is read.
			mAdapter.add(values[0]);
			mAdapter.notifyDataSetChanged();
		}

		public void eachAllMedias(File f) {

			if (f != null && f.exists() && f.isDirectory()) {

				File[] files = f.listFiles();

				// listFiles returns null when the directory cannot be listed, and then nothing is
				// published.
				if (files == null) {
					return;
				}

				// Only direct children are checked; subdirectories are skipped, not descended
				// into.
				for (File fc : files) {
					if (!fc.isDirectory() && fc.exists() && fc.canRead()
							&& FileUtils.isPicture(fc)) {
							publishProgress(fc);
					}
				}
			}

		}
	}

	private class FileAdapter extends ArrayAdapter<File> {

		public FileAdapter(Context ctx, ArrayList<File> l) {
			super(ctx, l);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			File f = getItem(position);
			// Reuses a recycled row when the list supplies one, otherwise inflates
			// fragment_online_item.
			if (convertView == null) {
				convertView = getActivity().getLayoutInflater().inflate(
						R.layout.fragment_online_item, null);

			}
			// The full image file is decoded on every getView call, with no scaling or caching.
			Bitmap bm = BitmapFactory.decodeFile(f.getPath());
			((ImageView) convertView.findViewById(R.id.thumbnail1))
					.setImageBitmap(bm);
			((TextView) convertView.findViewById(R.id.title)).setText(f
					.getName());

			return convertView;
		}

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		File f = mAdapter.getItem(position);
		
		Intent intent = new Intent(getActivity(), PhotoShow.class);
		intent.putExtra("path", f.getPath());
		startActivity(intent);
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {
		// The dialog uses the delete layout, whose button2 performs the deletion.
		final AlertDialog 	alert = new AlertDialog.Builder(getActivity()).create();
		  View deleteView = LayoutInflater.from(getActivity()).inflate(R.layout.delete, null);  
         alert.setView(deleteView);
         buttondelete = deleteView.findViewById(R.id.button2);  
         final File f = mAdapter.getItem(position);
         
         buttondelete.setOnClickListener(new View.OnClickListener() {  
                  @Override  
                  public void onClick(View v) {  
                   f.delete();
                   // The list is rebuilt from a new empty adapter and a full rescan instead of
                   // removing one entry. The result of delete is not checked, so a file that was
                   // not deleted shows up again.
                   mAdapter = new FileAdapter(getActivity(), null);
                   mListView.setAdapter(mAdapter);
                   new ScanPhotoTask().execute();
                   alert.dismiss();
                  }  
              });  
            alert.show();  

                System.out.println("Item LONG clicked. Position:" + position);
		// Consuming the long press keeps the item click from following.
		return true;
	}
}
