// Stand-in for Vitamio, served by no registry: it plays with Android's own player, so the
// libraries it checks for are always there.
package io.vov.vitamio;

import android.app.Activity;

public class LibsChecker {
	public static boolean checkVitamioLibs(Activity ctx) {
		return true;
	}
}
