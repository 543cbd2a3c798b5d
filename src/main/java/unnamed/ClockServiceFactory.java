package unnamed;

public final class ClockServiceFactory {
   /**
    * Id 9 selects the recording state (RestoreComponent's graph reaches the same id through RecordingStateProviderHolder).
    */
   public static final SwitchingProvider INSTANCE = new SwitchingProvider(9);
}
