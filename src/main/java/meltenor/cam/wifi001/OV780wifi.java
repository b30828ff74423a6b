/*
 * Main screen that places four GL live views from its layout, hands them one shared click
 * listener, and can show or hide a control panel or open the photo list. onCreate stores the
 * instance in a static field, so getActivityContext returns the most recently created screen, or
 * null before any.
 */
package meltenor.cam.wifi001;

import android.app.Activity;
import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.View;

import meltenor.cam.wifi001.ui.PhotoList;

public class OV780wifi extends Activity {
	private static OV780wifi mActivity;
	RenderManager mRenderManager;
	GLSurfaceView[] mGLView = new GLSurfaceView[4];

	static OV780wifi getActivityContext() {
		return mActivity;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mActivity = this;
		mRenderManager = new RenderManager();
		setContentView(R.layout.main);
		// Index i pairs mGLView[i] with glview i, the order the channel indices use.
		int[] ids = {R.id.glview0, R.id.glview1, R.id.glview2, R.id.glview3};
		surfaceListener listener = new surfaceListener();
		for (int i = 0; i < 4; i++) {
			mGLView[i] = findViewById(ids[i]);
			mGLView[i].setOnClickListener(listener);
		}
	}

	public void showPhotos(View v) {
		startActivity(new Intent(this, PhotoList.class));
	}

	void ShowCtrl(boolean show) {
		findViewById(R.id.ctrl).setVisibility(show ? View.VISIBLE : View.GONE);
	}
}
