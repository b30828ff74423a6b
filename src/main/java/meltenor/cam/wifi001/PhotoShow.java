/*
 * Decodes an image file and makes it the activity's whole content, with no layout file.
 */
package meltenor.cam.wifi001;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

/** Shows the picture at intent extra "path". */
public class PhotoShow extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ImageView image = new ImageView(this);
		// decodeFile yields null for an unreadable or non-image file, which leaves the view blank.
		image.setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra("path")));
		setContentView(image);
	}
}
