// Stand-in for a class of a later Android SDK than the SDK 35 android-all: Robolectric 4.18.1's
// wallpaper shadow names it, and WallpaperManager.setBitmap fails without it. It is on the test
// class path only, with the one member the shadow calls; a plain bitmap carries no crop hints.
package android.app.wallpaper;

import android.graphics.Rect;
import android.util.SparseArray;

public final class WallpaperDescription {
	public SparseArray<Rect> getCropHints() {
		return new SparseArray<>();
	}
}
