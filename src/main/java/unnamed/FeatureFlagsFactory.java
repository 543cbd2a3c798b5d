package unnamed;

public final class FeatureFlagsFactory {
   /**
    * Id 8 selects the sampling policy that the graph's random and samplers derive from (RestoreComponent's graph reaches the same id through SamplingPolicyProviderHolder).
    */
   public static final SwitchingProvider INSTANCE = new SwitchingProvider(8);
}
