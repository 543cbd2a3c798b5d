// Stand-in for AppLovin MAX's MaxReward (ad SDK, not rebuilt): what a rewarded ad grants.
package com.applovin.mediation;

public interface MaxReward {}
