package com.ixvalio.michael.jackson.ringtone;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Menu;

/**
 * A screen that only inflates the test banner layout and its menu. All ringtone and wallpaper work
 * is in ListActivity.
 */
public class TestBannerActivity extends Activity {
	MediaPlayer mps = new MediaPlayer();
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_test_banner);
	}

	@Override
	protected void onDestroy() {
		mps.release();
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_test_banner, menu);
		return true;
	}

}
