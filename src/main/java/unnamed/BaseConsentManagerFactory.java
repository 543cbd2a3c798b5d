package unnamed;

/**
 * Creates a new BackupConsentManager per get() from two ApiClient instances.
 */
public final class BaseConsentManagerFactory implements Provider {
   private final Provider2 firstClientProvider;
   private final Provider2 secondClientProvider;

   public BaseConsentManagerFactory(Provider2 firstClientProvider, Provider2 secondClientProvider) {
      this.firstClientProvider = firstClientProvider;
      this.secondClientProvider = secondClientProvider;
   }

   @Override
   public final BackupConsentManager get() {
      ApiClient firstClient = (ApiClient)this.firstClientProvider.get();
      ApiClient secondClient = (ApiClient)this.secondClientProvider.get();
      // The cast gives the null argument its byte[] parameter type.
      return new BackupConsentManager(firstClient, secondClient, (byte[])null);
   }
}
