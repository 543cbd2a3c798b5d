package unnamed;

public final class SamplingFlagFactory {
   /**
    * Id 12 selects the sampling flag, true (RestoreComponent's graph reaches the same id through CrashFlagProviderHolder).
    */
   public static final SwitchingProvider INSTANCE = new SwitchingProvider(12);
}
