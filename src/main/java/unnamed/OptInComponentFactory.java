/*
 * Builds a new BackupConsentManager per call from the DeviceDataEnabler and the AccountId that its
 * two providers yield.
 */
package unnamed;

public final class OptInComponentFactory implements Provider<BackupConsentManager> {
   private final Provider2 stateProvider;
   private final Provider2 preferencesStoreProvider;

   public OptInComponentFactory(Provider2 stateProvider, Provider2 preferencesStoreProvider) {
      this.stateProvider = stateProvider;
      this.preferencesStoreProvider = preferencesStoreProvider;
   }

   @Override
   public final BackupConsentManager a() {
      DeviceDataEnabler enabler = ((DeviceDataEnablerProvider)this.stateProvider).get();
      AccountId store = (AccountId) this.preferencesStoreProvider.a(); // guess: the backup account, as GeneralOptInViewModel reads this delegate
      // The Object casts and the null char[] pick this three-argument constructor. The char[]
      // argument is always null here.
      return new BackupConsentManager((Object)enabler, (Object)store, (char[])null);
   }
}
