// The start: it does a phone's part for this app in Robolectric, the app's host here. It starts the
// launcher activity from the manifest as a launcher would (-Dactivity=TestBannerActivity starts that
// one instead), gives the host the media info that a phone has, performs the user's actions given in
// -Dactions, prints what a person would see after each, and writes the last screen to
// target/screen.png. Its name keeps the plain test command from running it; the README has the command.
package com.ixvalio.michael.jackson.ringtone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.RingtoneManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneLauncher {
	private Activity activity;
	private RoboMenu menu;

	@Test
	public void start() throws Exception {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30000, 0));
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		String name = System.getProperty("activity", "");
		if (!name.isEmpty()) {
			intent.setClassName(context, context.getPackageName() + "." + name);
		}
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		activity = Robolectric.buildActivity(type, intent).setup().get();
		show("launch " + type.getSimpleName());
		for (String action : System.getProperty("actions", "").split("[,\\s]+")) {
			if (!action.isEmpty()) {
				act(action);
				shadowOf(Looper.getMainLooper()).idle();
				show(action);
			}
		}
		WallpaperManager wallpapers = WallpaperManager.getInstance(context);
		System.out.println("default ringtone: " + RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE));
		System.out.println("default notification sound: " + RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION));
		System.out.println("wallpaper set: " + (shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM) != null));
		View screen = activity.getWindow().getDecorView();
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		try (OutputStream out = new FileOutputStream("target/screen.png")) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("last screen: target/screen.png");
	}

	private void act(String action) {
		int width = activity.getWindow().getDecorView().getWidth();
		menu = null;
		switch (action) {
			case "swipe-left": swipe(width * 3 / 4, width / 4); break;
			case "swipe-right": swipe(width / 4, width * 3 / 4); break;
			case "sound": click(R.id.button1); break;
			case "wallpaper": click(R.id.Button01); break;
			case "menu":
				menu = new RoboMenu(activity);
				activity.onCreateOptionsMenu(menu);
				break;
			case "back":
				activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
				activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
				break;
			default: throw new IllegalArgumentException("unknown action " + action);
		}
	}

	private void swipe(float downX, float upX) {
		activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, downX, 5, 0));
		activity.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, upX, 5, 0));
	}

	/** A person can only press a button that shows. */
	private void click(int id) {
		View button = activity.findViewById(id);
		if (button != null && button.isShown()) {
			button.performClick();
		}
	}

	private void show(String step) {
		StringBuilder line = new StringBuilder("after " + step + ":");
		TextView title = activity.findViewById(R.id.textView1);
		if (title != null) {
			line.append(" title ").append(title.getText());
			line.append(" | wallpaper button ").append(activity.findViewById(R.id.Button01).isShown() ? "shown" : "hidden");
		}
		if (activity instanceof ListActivity) {
			ListActivity list = (ListActivity) activity;
			line.append(" | track ").append(list.mp == null ? "none (released)"
					: activity.getResources().getResourceEntryName(shadowOf(list.mp).getSourceResId())
							+ (list.mp.isPlaying() ? " playing" : " stopped"));
		}
		line.append(" | toast ").append(ShadowToast.getTextOfLatestToast());
		if (menu != null) {
			line.append(" | menu:");
			for (int i = 0; i < menu.size(); i++) {
				MenuItem item = menu.getItem(i);
				line.append(" [").append(item.getTitle()).append(']');
			}
		}
		if (activity.isFinishing()) {
			line.append(" | screen closed");
		}
		System.out.println(line);
	}
}
