// Stand-in for AppLovin MAX's MaxError (ad SDK, not rebuilt): a load or display failure.
package com.applovin.mediation;

public interface MaxError {}
