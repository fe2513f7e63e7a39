/*
 * Launches TestBannerActivity through Robolectric and checks only that its content root is a
 * LinearLayout and that its options menu holds a Settings item; nothing about any banner is
 * asserted.
 */
package com.ixvalio.michael.jackson.ringtone;

import static org.junit.Assert.*;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class TestBannerActivityTest {
	@Test
	public void opensItsLayoutAndSettingsMenu() {
		TestBannerActivity activity = Robolectric.setupActivity(TestBannerActivity.class);
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof LinearLayout);
		RoboMenu menu = new RoboMenu(activity);
		assertTrue(activity.onCreateOptionsMenu(menu));
		assertEquals("Settings", menu.findItem(R.id.menu_settings).getTitle().toString());
	}
}
