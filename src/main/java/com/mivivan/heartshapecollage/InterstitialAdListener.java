/*
 * Reacts to interstitial ad events by requesting a fresh ad each time the shown one is closed,
 * reusing the InterstitialAd given to the constructor; every other callback does nothing.
 */
package com.mivivan.heartshapecollage;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class InterstitialAdListener extends AdListener {
	private Context context;
	InterstitialAd interstitialAd;

	/**
	 * With this constructor interstitialAd stays null, so onAdClosed loads nothing.
	 */
	public InterstitialAdListener(Context context) {
		super();
		this.context = context;
	}

	public InterstitialAdListener(Context context, InterstitialAd interstitialAd) {
		super();
		this.context = context;
		this.interstitialAd = interstitialAd;
	}

	@Override
	public void onAdClosed() {
		// Preload the next interstitial once the current one is dismissed
		AdRequest adRequest = new AdRequest.Builder().build();
    	// Covers the one-argument constructor: the request is built either way but sent only when
    	// an ad object is held.
    	if (interstitialAd != null)
    		interstitialAd.loadAd(adRequest);
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
	}

	@Override
	public void onAdLeftApplication() {
	}

	@Override
	public void onAdLoaded() {
		
	}

	@Override
	public void onAdOpened() {
	}

}
