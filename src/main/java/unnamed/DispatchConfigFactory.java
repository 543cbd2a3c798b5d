package unnamed;

public final class DispatchConfigFactory {
   /**
    * Id 6 selects the dispatch metric configuration, built enabled (RestoreComponent's graph reaches the same id through TimerConfigProviderHolder).
    */
   public static final SwitchingProvider provider = new SwitchingProvider(6);
}
