// Stand-in for the Google Mobile Ads service (not served here, not rebuilt): shows no ads, uses no network.
package com.google.android.gms.ads;

public final class AdSize {
	public static final AdSize BANNER = new AdSize(320, 50);

	final int width, height;

	AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
