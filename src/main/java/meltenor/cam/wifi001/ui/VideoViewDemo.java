/*
 * Plays the video whose path arrives as the "path" intent extra, in landscape, using Vitamio's
 * VideoView with a MediaController for playback controls.
 */
package meltenor.cam.wifi001.ui;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;

import io.vov.vitamio.LibsChecker;
import io.vov.vitamio.widget.MediaController;
import io.vov.vitamio.widget.VideoView;

import meltenor.cam.wifi001.R;

/**
 * <p>播放视频Demo</p>
 */
public class VideoViewDemo extends Activity {
	private String path;

	private VideoView mVideoView;

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		// When checkVitamioLibs returns false, no layout is set and mVideoView stays null.
		// onConfigurationChanged checks for that null.
		if (LibsChecker.checkVitamioLibs(this))
		{
			path = getIntent().getStringExtra("path");
		setContentView(R.layout.videoview);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		mVideoView = findViewById(R.id.surface_view);
		mVideoView.setVideoPath(path);
		mVideoView.setVideoQuality(16);
		mVideoView.setMediaController(new MediaController(this));
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// Re-applies the video layout after a configuration change such as rotation, but only if
		// setup ran.
		if (mVideoView != null)
			mVideoView.setVideoLayout(2, 0);
		super.onConfigurationChanged(newConfig);
	}

}
