// Stand-in for the old Google AdMob SDK (com.google.ads), which no registry here serves. The view
// takes the room of its AdSize, so the page lays out as it would under a real banner, shows as a
// plain grey strip and loads nothing.
package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {
	private final AdSize adSize;
	private boolean loadRequested;

	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
		this.adSize = adSize;
		setBackgroundColor(Color.LTGRAY);
	}

	public void loadAd(AdRequest request) {
		loadRequested = true;
	}

	/** Whether loadAd has been called: the stand-in's one trace of a load, for the host to read. */
	public boolean isLoadRequested() {
		return loadRequested;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension(Math.round(adSize.width * density), Math.round(adSize.height * density));
	}
}
