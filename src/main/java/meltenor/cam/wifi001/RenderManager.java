package meltenor.cam.wifi001;

/** The four live channels; the camera's decoder marks those it decodes in native_working. */
class RenderManager {
	int curIdx;
	int audioIdx;
	boolean[] native_working = new boolean[4];
}
