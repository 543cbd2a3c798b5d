package unnamed;
import androidx.work.WorkManager;
import kotlin.coroutines.CoroutineContext;

import android.content.Context;

public final class DriveRepositoryProvider implements DaggerFactory<GoogleDriveApiWriterImpl> {
   private final rpu contextProvider;
   private final rpu dispatcherProvider;
   private final rpu backupConsentManagerProvider;
   private final rpu completionNotifierProvider;
   private final rpu settingsProvider;

   /**
    * Parameter order differs from field order, so call sites must follow this order.
    */
   public DriveRepositoryProvider(rpu backupConsentManagerProvider, rpu contextProvider, rpu completionNotifierProvider, rpu settingsProvider, rpu dispatcherProvider) {
      this.backupConsentManagerProvider = backupConsentManagerProvider;
      this.contextProvider = contextProvider;
      this.completionNotifierProvider = completionNotifierProvider;
      this.settingsProvider = settingsProvider;
      this.dispatcherProvider = dispatcherProvider;
   }

   @Override
   public final GoogleDriveApiWriterImpl a() {
      BackupConsentManager backupConsentManager = (BackupConsentManager)this.backupConsentManagerProvider.a();
      Context context = ((rpc)this.contextProvider).a();
      WorkManager completionNotifier = (WorkManager)this.completionNotifierProvider.a();
      boolean enabled;
      // The setting is read once here and stays fixed for the life of the writer.
      if (((DriveWriterEnabledSetting)this.settingsProvider).b()) {
         enabled = true;
      } else {
         enabled = false;
      }

      return new GoogleDriveApiWriterImpl(backupConsentManager, context, completionNotifier, enabled, (CoroutineContext)this.dispatcherProvider.a());
   }
}
