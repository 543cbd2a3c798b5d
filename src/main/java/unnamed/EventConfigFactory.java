package unnamed;

public final class EventConfigFactory {
   /**
    * Id 4 selects the event metric configuration, built enabled (RestoreComponent's graph reaches the same id through NetworkConfigProviderHolder).
    */
   public static final SwitchingProvider provider = new SwitchingProvider(4);
}
