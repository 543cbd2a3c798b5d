/*
 * Holds the AppLovin ad unit IDs and the shared rewarded and interstitial ad objects that Applovin
 * creates and uses.
 */
package com.zensaria.aptoide;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;

public class AdsUnit {
    public static String REWARDED = "YOUR_REWARDED_AD_UNIT_ID";
    public static String INTERSTITIAL = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static String BANNER = "YOUR_BANNER_AD_UNIT_ID";
    public static String OPENAPP = "YOUR_OPENAPP_AD_UNIT_ID";
    /**
     * Both stay null until the matching load method in Applovin runs.
     */
    public static MaxRewardedAd rewardedAd;
    public static MaxInterstitialAd interstitialAd;

}
