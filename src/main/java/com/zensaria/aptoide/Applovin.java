/*
 * Loads and shows AppLovin MAX rewarded, interstitial and banner ads, keeping the rewarded and
 * interstitial objects in AdsUnit's static fields so a later show call finds the instance its load
 * call made. Each load method builds the ad object for its unit ID from AdsUnit, attaches a
 * listener, then starts the first load. The rewarded and interstitial listeners request a fresh ad
 * after a failure or after an ad is shown, so one is usually waiting for the next show call. The
 * show methods only display an ad that reports ready, so calls made before loading finishes do
 * nothing. The banner is built, sized, attached to the given layout and loaded in one call.
 */
package com.zensaria.aptoide;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdkUtils;

public class Applovin {
    /**
     * Held statically so the banner listener can reach it, and each showBanner call replaces it
     * with a new view.
     */
    public static MaxAdView adView;


    public static void loadRewarded(Activity activity)
    {
        // The result is stored in AdsUnit so that showRewarded works on this same instance.
        AdsUnit.rewardedAd = MaxRewardedAd.getInstance( AdsUnit.REWARDED, activity );
        AdsUnit.rewardedAd.setListener(new MaxRewardedAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                // A failed load is retried at once, with no delay or count, so loading keeps going
                // until an ad arrives.
                AdsUnit.rewardedAd.loadAd();
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {

            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdHidden(MaxAd ad) {
                // Once the user closes the ad, the next one is requested so a later showRewarded
                // call can find it ready.
                AdsUnit.rewardedAd.loadAd();
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                // A display failure leaves no ad ready, so a new load is started.
                AdsUnit.rewardedAd.loadAd();
            }

            @Override
            public void onRewardedVideoStarted(MaxAd ad) {

            }

            @Override
            public void onRewardedVideoCompleted(MaxAd ad) {

            }

            @Override
            public void onUserRewarded(MaxAd ad, MaxReward reward) {

            }
        });
// Load the first ad
        AdsUnit.rewardedAd.loadAd();
    }

    public static void showRewarded(Activity activity)
    {
        // loadRewarded must have run first, since rewardedAd is null until then and this check
        // would throw; if no ad is ready yet, the call does nothing.
        if(AdsUnit.rewardedAd.isReady())
        {
            AdsUnit.rewardedAd.showAd();
        }
    }
    public static void loadInterstitial(Activity activity)
    {
        // Every call replaces any earlier interstitial object and its listener with new ones.
        AdsUnit.interstitialAd = new MaxInterstitialAd( AdsUnit.INTERSTITIAL, activity );
        AdsUnit.interstitialAd.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                AdsUnit.interstitialAd.loadAd();
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                // Unlike the rewarded flow, the next interstitial is requested as soon as this one
                // is displayed, not when it closes.
                AdsUnit.interstitialAd.loadAd();
            }

            @Override
            public void onAdHidden(MaxAd ad) {

            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                AdsUnit.interstitialAd.loadAd();
            }

            @Override
            public void onAdExpanded(MaxAd ad) {

            }

            @Override
            public void onAdCollapsed(MaxAd ad) {

            }
        });
        AdsUnit.interstitialAd.loadAd();

    }
    public static void showInterstitial(Activity activity)
    {
        // Same precondition as showRewarded: loadInterstitial must already have set
        // interstitialAd.
        if(AdsUnit.interstitialAd.isReady())
        {
            AdsUnit.interstitialAd.showAd();
        }
    }

    public static void showBanner(Activity mActivity, LinearLayout adViewLayout)
    {
        // A new banner view is built on each call, so calling twice adds a second view to the
        // layout.
        adView = new MaxAdView( AdsUnit.BANNER, mActivity );
        adView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {

            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                // Each time the banner is displayed, another load is requested.
                adView.loadAd();
            }

            @Override
            public void onAdHidden(MaxAd ad) {

            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {

            }

            @Override
            public void onAdExpanded(MaxAd ad) {

            }

            @Override
            public void onAdCollapsed(MaxAd ad) {

            }
        });

        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The adaptive height comes in dp and is converted to pixels for the layout params, for
        // example 50 dp at a density of 2 gives 100 px, while the width fills the parent.
        int heightDp = MaxAdFormat.BANNER.getAdaptiveSize(mActivity).getHeight();
        int heightPx = AppLovinSdkUtils.dpToPx( mActivity, heightDp );

        adView.setLayoutParams(new FrameLayout.LayoutParams(width, heightPx, Gravity.BOTTOM));
        adView.setExtraParameter( "adaptive_banner", "true" );
        adView.setLocalExtraParameter( "adaptive_banner_width", 800);
        adView.getAdFormat().getAdaptiveSize(800, mActivity).getHeight();

        adView.setExtraParameter( "allow_pause_auto_refresh_immediately", "true" );
        // Refresh is stopped and started again after the extras are set, before the view is
        // attached and loaded.
        adView.stopAutoRefresh();
        adView.startAutoRefresh();
        // The view is added to the given layout before its first load request.
        adViewLayout.addView(adView);
        adView.loadAd();
    }
}
