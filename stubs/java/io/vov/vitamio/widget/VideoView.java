// Stand-in for Vitamio's VideoView, served by no registry: Android's VideoView plays.
package io.vov.vitamio.widget;

import android.content.Context;
import android.util.AttributeSet;

public class VideoView extends android.widget.VideoView {
	public VideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	// Android's player chooses its own quality.
	public void setVideoQuality(int quality) {
	}

	public void setVideoLayout(int layout, float aspectRatio) {
		requestLayout();
	}
}
