package unnamed;

public final class DefaultSettingsFactory {
   /**
    * Id 10 selects the timing registry that the log settings derive from (RestoreComponent's graph reaches the same id through TimingRegistryProviderHolder).
    */
   public static final SwitchingProvider INSTANCE = new SwitchingProvider(10);
}
