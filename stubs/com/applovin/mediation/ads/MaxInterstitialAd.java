// Stand-in for AppLovin MAX's MaxInterstitialAd (ad SDK, not rebuilt): no ad server is reached,
// so no ad is ever ready and showAd shows nothing.
package com.applovin.mediation.ads;

import android.app.Activity;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {}

    public boolean isReady() {
        return false;
    }

    public void showAd() {}
}
