/*
 * Robolectric tests drive ListActivity through its own views and events, and read the results back
 * through shadows of the media player, drawables, content resolver, toasts and wallpaper manager.
 * setUp gives every player source media info and builds a resumed activity before each test.
 * removeSounds then clears the sounds folder that the sound button writes into, so no test sees
 * another's file. The private helpers turn a swipe into a touch pair and read the page's title,
 * picture resource, track resource and wallpaper-button visibility.
 */
package com.ixvalio.michael.jackson.ringtone;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.ads.AdView;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/**
 * Native graphics mode makes bitmaps hold real pixels, so the wallpaper test's sameAs comparisons
 * check decoded image content.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ListActivityTest {
	/**
	 * soundButtonSetsRingtoneThenNotificationSound finds the copied Thriller.mp3 in this folder.
	 */
	private static final File SOUNDS = new File("/sdcard/sounds");
	/**
	 * The controller is kept so a test can recreate the activity; after that, the activity field
	 * still points at the old instance, which is why the test reads controller.get().
	 */
	private ActivityController<ListActivity> controller;
	private ListActivity activity;

	@Before
	public void setUp() {
		// Robolectric's player shadow needs media info for a source before it can be prepared;
		// this gives every source a 1000 ms duration and no preparation delay.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		controller = Robolectric.buildActivity(ListActivity.class).setup();
		activity = controller.get();
	}

	@After
	public void removeSounds() {
		// listFiles gives null when no test created the folder, and the empty array stands in for
		// it.
		File[] files = SOUNDS.listFiles();
		for (File file : files == null ? new File[0] : files) {
			file.delete();
		}
		// File.delete removes only an empty folder, so the files go first; a Thriller.mp3
		// directory made by mkdirs is empty and goes in the loop too.
		SOUNDS.delete();
	}

	/**
	 * Only the x position differs between down and up, at y 5 and 10 ms apart: 300 to 100 is a
	 * leftward swipe, which the tests expect to go to the next page.
	 */
	private void swipe(float downX, float upX) {
		activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, downX, 5, 0));
		activity.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, upX, 5, 0));
	}

	private String title() {
		return ((TextView) activity.findViewById(R.id.textView1)).getText().toString();
	}

	private int picture() {
		// The drawable shadow reports the resource id the image was decoded from.
		return shadowOf(((ImageView) activity.findViewById(R.id.imageView1)).getDrawable()).getCreatedFromResId();
	}

	private int track() {
		return shadowOf(activity.mp).getSourceResId();
	}

	private int wallpaperButton() {
		return activity.findViewById(R.id.Button01).getVisibility();
	}

	@Test
	public void launchShowsThrillerLoopingUnderLoadedBanner() {
		assertEquals("THRILLER", title());
		assertEquals(R.drawable.thrillerimage, picture());
		assertTrue(activity.findViewById(R.id.button1).isShown());
		assertTrue(activity.findViewById(R.id.Button01).isShown());
		assertEquals(R.raw.thriller, track());
		assertTrue(activity.mp.isPlaying());
		// After the completion callback the player is still playing, so finishing a track does not
		// stop playback.
		shadowOf(activity.mp).invokeCompletionListener();
		assertTrue(activity.mp.isPlaying());
		LinearLayout reklam = activity.findViewById(R.id.reklam);
		assertTrue(((AdView) reklam.getChildAt(0)).isLoadRequested());
		MediaPlayer player = activity.mp;
		// Recreation must end the old player, and the new instance must start its own.
		controller.recreate();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
		assertTrue(controller.get().mp.isPlaying());
	}

	@Test
	public void swipesStepWrapAndSwapTracks() {
		MediaPlayer first = activity.mp;
		swipe(300, 100);
		assertEquals("BLACK OR WHITE", title());
		assertEquals(R.drawable.blackorwhite, picture());
		assertEquals(R.raw.blackorwhite, track());
		assertTrue(activity.mp.isPlaying());
		// Each page change ends the previous player rather than reusing it.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
		swipe(100, 300);
		assertEquals("THRILLER", title());
		// A swipe with no horizontal distance leaves the page and track unchanged.
		swipe(200, 200);
		assertEquals("THRILLER", title());
		assertEquals(R.raw.thriller, track());

		// A rightward swipe from the first page wraps around to the last one.
		swipe(100, 300);
		assertEquals("MESSAGE RINGTONE 2", title());
		assertEquals(R.raw.messageton2, track());
		// Message-tone pages hide the wallpaper button as INVISIBLE, not GONE.
		assertEquals(View.INVISIBLE, wallpaperButton());
		swipe(300, 100);
		assertEquals("THRILLER", title());
		assertEquals(View.VISIBLE, wallpaperButton());
		swipe(100, 300);
		swipe(100, 300);
		assertEquals("MESSAGE RINGTONE", title());
		assertEquals(View.INVISIBLE, wallpaperButton());
		swipe(100, 300);
		assertEquals("SMOOTH CRIMINAL RINGTONE", title());
		assertEquals(View.VISIBLE, wallpaperButton());
	}

	@Test
	public void backKeyStopsMusicAndCloses() {
		MediaPlayer player = activity.mp;
		// The back key is sent as a down and an up event, as a device delivers it.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void optionsMenuHasSettings() {
		RoboMenu menu = new RoboMenu(activity);
		assertTrue(activity.onCreateOptionsMenu(menu));
		assertEquals("Settings", menu.findItem(R.id.menu_settings).getTitle().toString());
	}

	@Test
	public void soundButtonSetsRingtoneThenNotificationSound() throws Exception {
		activity.findViewById(R.id.button1).performClick();
		File file = new File(SOUNDS, "Thriller.mp3");
		try (InputStream raw = activity.getResources().openRawResource(R.raw.thriller)) {
			assertArrayEquals(raw.readAllBytes(), Files.readAllBytes(file.toPath()));
		}
		Intent scan = shadowOf(activity.getApplication()).getBroadcastIntents().get(0);
		assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
		assertEquals(Uri.fromFile(file), scan.getData());
		ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
		ShadowContentResolver.DeleteStatement delete = (ShadowContentResolver.DeleteStatement) resolver.getStatements().get(0);
		ShadowContentResolver.InsertStatement insert = (ShadowContentResolver.InsertStatement) resolver.getStatements().get(1);
		// The file's earlier MediaStore row, matched by path, is deleted before the new row goes
		// into the same table.
		assertArrayEquals(new String[] {file.getPath()}, delete.getSelectionArgs());
		assertEquals(delete.getUri(), insert.getUri());
		ContentValues row = insert.getContentValues();
		assertEquals(file.getPath(), row.getAsString(MediaStore.MediaColumns.DATA));
		assertEquals("Thriller", row.getAsString(MediaStore.MediaColumns.TITLE));
		assertEquals("audio/mp3", row.getAsString(MediaStore.MediaColumns.MIME_TYPE));
		assertEquals("Michael Jackson", row.getAsString(MediaStore.Audio.Media.ARTIST));
		assertTrue(row.getAsBoolean(MediaStore.Audio.Media.IS_RINGTONE));
		// The shadow resolver numbers inserted rows, so the first insert gives id 1 and the next
		// id 2.
		Uri ringtone = ContentUris.withAppendedId(insert.getUri(), 1);
		assertEquals(ringtone, RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE));
		assertEquals("The sound was set as ringtone!", ShadowToast.getTextOfLatestToast());
		assertNull(RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_NOTIFICATION));

		// Two rightward swipes from THRILLER reach MESSAGE RINGTONE by way of MESSAGE RINGTONE 2,
		// and there the button sets the notification sound.
		swipe(100, 300);
		swipe(100, 300);
		activity.findViewById(R.id.button1).performClick();
		// Insert index 1 is this second click's row; index 0 is Thriller's.
		row = resolver.getInsertStatements().get(1).getContentValues();
		assertEquals("Michael MessageTon1", row.getAsString(MediaStore.MediaColumns.TITLE));
		assertTrue(row.getAsBoolean(MediaStore.Audio.Media.IS_NOTIFICATION));
		assertEquals(ContentUris.withAppendedId(insert.getUri(), 2),
				RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_NOTIFICATION));
		assertEquals(ringtone, RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE));
		assertEquals("The sound was set as notify ringtone!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void soundButtonReportsNothingWhenFileCannotBeWritten() {
		// mkdirs makes Thriller.mp3 a directory, so writing the sound file fails; the latest toast
		// stays the earlier wait message and no ringtone is set.
		assertTrue(new File(SOUNDS, "Thriller.mp3").mkdirs());
		activity.findViewById(R.id.button1).performClick();
		assertEquals("PLEASE WAIT..", ShadowToast.getTextOfLatestToast());
		assertNull(RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE));
	}

	@Test
	public void wallpaperButtonSetsThePagePicture() {
		// Three leftward swipes from THRILLER reach the page whose picture is the bad drawable;
		// the giveintome check shows another page's picture is not used.
		swipe(300, 100);
		swipe(300, 100);
		swipe(300, 100);
		activity.findViewById(R.id.Button01).performClick();
		android.graphics.Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
		assertTrue(wallpaper.sameAs(BitmapFactory.decodeResource(activity.getResources(), R.drawable.bad)));
		assertFalse(wallpaper.sameAs(BitmapFactory.decodeResource(activity.getResources(), R.drawable.giveintome)));
		assertEquals("CHANGED WALLPAPER", ShadowToast.getTextOfLatestToast());
	}
}
