/*
 * Click handler shared by the four GL views. Tapping a different view makes it the current index,
 * and also the audio index if that slot's native_working flag is set. Tapping the current view
 * again alternates the ShowCtrl argument between false and true.
 */
package meltenor.cam.wifi001;

import android.view.View;

class surfaceListener implements android.view.View.OnClickListener{
	private boolean IsShow = false;
	private long cur_time;
	private long last_time;
	private int idxchanged;
	
	surfaceListener()
	{
		cur_time = 0;
		last_time = 0;
		idxchanged = 0;
	}


	public void onClick(View v) {
		int old_idx = OV780wifi.getActivityContext().mRenderManager.curIdx;
		for(int i=0;i<4;i++)
		{
			if(v == OV780wifi.getActivityContext().mGLView[i])
			{
				OV780wifi.getActivityContext().mRenderManager.curIdx = i;
				if(OV780wifi.getActivityContext().mRenderManager.native_working[i])//正在工作则启动声音切换
				{
					OV780wifi.getActivityContext().mRenderManager.audioIdx = i;
				}
				break;
			}
		}
		cur_time = System.currentTimeMillis();
		last_time = cur_time;
		
		if(old_idx != OV780wifi.getActivityContext().mRenderManager.curIdx)//切换IPC则仅做切换
		{
			idxchanged =0;
		}
		else
		{
			idxchanged++;
			// IsShow is passed before it is flipped, so the first repeat tap calls ShowCtrl(false)
			// and the next calls ShowCtrl(true).
			if(IsShow)
			{
				OV780wifi.getActivityContext().ShowCtrl(IsShow);
				IsShow = false;
			}
			else
			{
				OV780wifi.getActivityContext().ShowCtrl(IsShow);
				IsShow = true;
			}
		}
	}
};
