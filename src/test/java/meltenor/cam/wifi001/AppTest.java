/*
 * Robolectric tests that drive the activities through their real intents: channel switching on the
 * live views, listing, opening and deleting DCIM pictures, the picture check, and the landscape
 * video player. Helpers chain launch, click and start so each test begins from the package's
 * launch intent.
 */
package meltenor.cam.wifi001;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.*;
import android.widget.*;
import java.io.File;
import java.util.*;
import meltenor.cam.wifi001.ui.*;
import meltenor.cam.wifi001.util.FileUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	/**
	 * Checks the intent targets the expected class first, so a wrong target fails here rather than
	 * later.
	 */
	static <T extends Activity> T start(Class<T> c, Intent i) {
		assertEquals(c.getName(), i.getComponent().getClassName());
		return Robolectric.buildActivity(c, i).setup().get();
	}

	static OV780wifi launch() {
		return start(OV780wifi.class, RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("meltenor.cam.wifi001"));
	}

	/**
	 * AsyncTasks are set to run inline before the list activity starts, and the main looper is
	 * drained, so the list is filled when returned.
	 */
	static ListView photoList() {
		OV780wifi main = launch();
		main.findViewById(R.id.photos).performClick();
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		Activity a = start(PhotoList.class, shadowOf(main).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idle();
		return (ListView) content(a);
	}

	/**
	 * The first child of the content frame is the view the activity set as its content.
	 */
	static View content(Activity a) {
		return ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
	}

	@Test
	public void liveViewClickSwitchesChannelThenTogglesControls() {
		OV780wifi a = launch();
		RenderManager r = a.mRenderManager;
		View ctrl = a.findViewById(R.id.ctrl);
		r.native_working[2] = true;
		String seen = "";
		// Expected trace: clicking view 2, whose channel decodes, sets both indices to 2 and shows
		// controls; view 1 moves only curIdx to 1; clicking it again hides, then shows, the
		// controls.
		for (int v : new int[] {2, 1, 1, 1}) {
			a.mGLView[v].performClick();
			seen += r.curIdx + "" + r.audioIdx + (ctrl.getVisibility() == View.VISIBLE ? "+ " : "- ");
		}
		assertEquals("22+ 12+ 12- 12+ ", seen);
	}

	@Test
	public void photoListShowsOpensAndDeletesPictures() throws Exception {
		File dcim = new File(Environment.getExternalStorageDirectory(), "DCIM");
		new File(dcim, "sub").mkdirs();
		// Only a.jpg and b.PNG are listed: c.jpg sits in a subfolder and note.txt fails the
		// extension check.
		for (String n : new String[] {"a.jpg", "b.PNG", "sub/c.jpg", "note.txt"})
			new File(dcim, n).createNewFile();
		ListView lv = photoList();
		ListAdapter l = lv.getAdapter();
		Set<String> names = new HashSet<>();
		for (int i = 0; i < l.getCount(); i++)
			names.add(((TextView) l.getView(i, null, lv).findViewById(R.id.title)).getText() + "");
		assertEquals(Set.of("a.jpg", "b.PNG"), names);

		File tapped = (File) l.getItem(0);
		lv.performItemClick(null, 0, 0);
		Intent show = shadowOf((Activity) lv.getContext()).getNextStartedActivity();
		ImageView image = (ImageView) content(start(PhotoShow.class, show));
		assertEquals(tapped.getPath(),
				shadowOf(((BitmapDrawable) image.getDrawable()).getBitmap()).getCreatedFromPath());

		File other = (File) l.getItem(1);
		// A long press, then the dialog's second button, deletes the file and drops its row,
		// leaving one.
		assertTrue(lv.getOnItemLongClickListener().onItemLongClick(lv, null, 1, 1));
		ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.button2).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(other.exists());
		assertEquals(1, lv.getAdapter().getCount());
	}

	@Test
	public void photoListWithoutDcimIsEmpty() {
		assertEquals(0, photoList().getAdapter().getCount());
	}

	@Test
	public void isPictureGoesByExtension() {
		// Capital JPEG matches; jpg.txt fails because the extension must end the name.
		assertTrue(FileUtils.isPicture(new File("IMG.JPEG")));
		assertFalse(FileUtils.isPicture(new File("photo")));
		assertFalse(FileUtils.isPicture(new File("jpg.txt")));
	}

	@Test
	public void videoPlayerPlaysPathInLandscape() throws Exception {
		String path = File.createTempFile("clip", ".mp4").getPath();
		var c = Robolectric.buildActivity(VideoViewDemo.class,
				new Intent().putExtra("path", path)).setup();
		Activity a = c.get();
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, a.getRequestedOrientation());
		VideoView v = a.findViewById(R.id.surface_view);
		assertEquals(path, shadowOf(v).getVideoPath());
		assertNotNull(ReflectionHelpers.getField(v, "mMediaController"));
		// Laying the view out clears its pending layout request, so the later check proves the
		// change asked for a new one.
		v.layout(0, 0, 10, 10);
		Configuration land = new Configuration();
		land.orientation = Configuration.ORIENTATION_LANDSCAPE;
		// A landscape change must reach the same activity instance rather than re-create it.
		c.configurationChange(land);
		assertSame(a, c.get());
		assertTrue(v.isLayoutRequested());
	}
}
