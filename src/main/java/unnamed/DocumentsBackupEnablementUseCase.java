/*
 * Holds the coroutine context, backup client and settings reader for documents backup enablement,
 * plus a shared logger; the constructor only stores them and the class declares no methods.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;

public final class DocumentsBackupEnablementUseCase {
   public static final Logger3 LOGGER = Logger3.forName("com/google/android/apps/restore/backup/optin/documents/DocumentsBackupEnablementUseCase");
   public final CoroutineContext sessionProvider;
   public final BackupClient eligibility;
   public final SettingsReader settingsReader;

   public DocumentsBackupEnablementUseCase(CoroutineContext sessionProvider, BackupClient eligibility, SettingsReader settingsReader) {
      this.sessionProvider = sessionProvider;
      this.eligibility = eligibility;
      this.settingsReader = settingsReader;
   }
}
