// Stand-in for AppLovin MAX's MaxAdFormat (ad SDK, not rebuilt): the banner format and its
// adaptive size (the standard 50 dp banner height; no ad is fetched to measure one).
package com.applovin.mediation;

import android.content.Context;
import com.applovin.sdk.AppLovinSdkUtils;

public final class MaxAdFormat {
    public static final MaxAdFormat BANNER = new MaxAdFormat(320, 50);

    private final int width;
    private final int height;

    private MaxAdFormat(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public AppLovinSdkUtils.Size getAdaptiveSize(Context context) {
        return new AppLovinSdkUtils.Size(width, height);
    }

    public AppLovinSdkUtils.Size getAdaptiveSize(int widthDp, Context context) {
        return new AppLovinSdkUtils.Size(widthDp, height);
    }
}
