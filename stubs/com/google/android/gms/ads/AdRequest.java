// Stand-in for the Google Mobile Ads service (not served here, not rebuilt): shows no ads, uses no network.
package com.google.android.gms.ads;

public final class AdRequest {
	public static final class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
