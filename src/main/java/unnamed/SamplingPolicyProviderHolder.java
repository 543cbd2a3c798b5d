/*
 * Shares one SwitchingProvider with id 8, giving a new SamplingPolicy.
 */
package unnamed;

public final class SamplingPolicyProviderHolder {
    public static final SwitchingProvider samplingPolicyProvider = new SwitchingProvider(8);
}
