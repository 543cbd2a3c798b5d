/*
 * Injection factory that builds a new DocumentsBackupEnablementUseCase from three providers on
 * each get call.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;

public final class DocumentsBackupEnablementUseCaseFactory implements InstanceFactory {
   private final Provider2 contextProvider;
   private final Provider2 backupClientProvider;
   private final Provider2 settingsReaderProvider;

   public DocumentsBackupEnablementUseCaseFactory(Provider2 contextProvider, Provider2 backupClientProvider, Provider2 settingsReaderProvider) {
      this.contextProvider = contextProvider;
      this.backupClientProvider = backupClientProvider;
      this.settingsReaderProvider = settingsReaderProvider;
   }

   @Override
   public final DocumentsBackupEnablementUseCase get() {
      // Only the context value is cast, to CoroutineContext; the other two providers are cast to
      // ContextBackedProvider2 and SettingsReaderProvider, so other provider types throw
      // ClassCastException.
      Object t1 = contextProvider.get();
      BackupClient backupClient = ((ContextBackedProvider2) backupClientProvider).get();
      SettingsReader settingsReader = ((SettingsReaderProvider) settingsReaderProvider).get();
      return new DocumentsBackupEnablementUseCase((CoroutineContext) t1, backupClient, settingsReader);
   }
}
