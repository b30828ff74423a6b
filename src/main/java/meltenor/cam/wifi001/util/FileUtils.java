/*
 * Tells pictures by extension alone; the match ignores case and covers the whole name.
 */
package meltenor.cam.wifi001.util;

import java.io.File;
import java.util.Locale;

public class FileUtils {
	public static boolean isPicture(File f) {
		return f.getName().toLowerCase(Locale.ROOT).matches(".*\\.(jpg|jpeg|png|bmp|gif)");
	}
}
