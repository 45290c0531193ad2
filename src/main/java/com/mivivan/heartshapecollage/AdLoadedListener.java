/*
 * Ad listener that keeps a reference to the heart activity; its ad-loaded callback does nothing,
 * so load events are ignored.
 */
package com.mivivan.heartshapecollage;

import com.google.android.gms.ads.AdListener;

class AdLoadedListener extends AdListener {
    final LoveHeartActivity activity;

    AdLoadedListener(LoveHeartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
    }
}
