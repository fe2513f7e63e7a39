// Stand-in for the old Google AdMob SDK (com.google.ads), which no registry here serves. It keeps
// only what ListActivity calls: the banner's size in dp.
package com.google.ads;

public final class AdSize {
	public static final AdSize BANNER = new AdSize(320, 50);

	final int width;
	final int height;

	private AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
