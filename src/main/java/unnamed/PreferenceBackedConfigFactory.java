package unnamed;

public final class PreferenceBackedConfigFactory {
   /**
    * Id 5 selects the preference-backed metric configuration, built enabled (RestoreComponent's graph reaches the same id through StorageConfigProviderHolder).
    */
   public static final SwitchingProvider provider = new SwitchingProvider(5);
}
