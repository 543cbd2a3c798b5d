/*
 * Implements enable and remove for backup. enable starts a suspend task on the injected coroutine
 * scope and returns its future, and remove hands the key straight to the content gateway.
 */
package unnamed;

public final class EnablementController implements Enabler, Remover {
   public final AccountClient accountStore;
   public final SettingsStore settingsStore;
   private final ContentGateway repository;
   public final PhotosBackupApiClient backupClient;
   public final WhatsappBackupController scheduler;
   public final boolean enabled;
   private final kotlinx.coroutines.CoroutineScope dispatcher;

   public EnablementController(AccountClient keyProvider, SettingsStore keyStorage, ContentGateway repository, PhotosBackupApiClient api, WhatsappBackupController scheduler, boolean enabled, kotlinx.coroutines.CoroutineScope dispatcher) {
      this.accountStore = keyProvider;
      this.settingsStore = keyStorage;
      this.repository = repository;
      this.backupClient = api;
      this.scheduler = scheduler;
      this.enabled = enabled;
      this.dispatcher = dispatcher;
   }

   @Override
   public final ListenableFuture enable(EnableRequest request) {
      // When RequestChecks.isNull reports the request's account as null, a completed future with a
      // null result is returned and nothing is launched.
      if (RequestChecks.isNull(request.account)) {
         return ByteSearch.immediateResult(null);
      }
      // SuspendTask gets this controller with selector 3; the request itself is not passed along.
      return StringUtils2.launchFuture(dispatcher, new SuspendTask(this, null, 3));
   }

   @Override
   public final ListenableFuture remove(StorageKey key) {
      return repository.removeKey(key);
   }
}
