package unnamed;

public final class QueueConfigFactory {
   /**
    * Id 7 selects the queue metric configuration, built enabled (RestoreComponent's graph reaches the same id through TraceConfigProviderHolder).
    */
   public static final SwitchingProvider provider = new SwitchingProvider(7);
}
