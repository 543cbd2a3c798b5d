package unnamed;

public final class MonitorFlagFactory {
   /**
    * Id 11 selects the monitor flag, Boolean.TRUE (RestoreComponent's graph reaches the same id through EnabledFlagProviderHolder).
    */
   public static final SwitchingProvider INSTANCE = new SwitchingProvider(11);
}
