// Stand-in for AppLovin MAX's MaxAd (ad SDK, not rebuilt): an ad as its listeners receive it.
package com.applovin.mediation;

public interface MaxAd {}
