/*
 * Factory that builds a new GoogleDriveApiWriterImpl on each call to a. It pulls the consent
 * manager, context, WorkManager and coroutine context from injected providers and reads the
 * enabled flag from a setting.
 */
package unnamed;
import androidx.work.WorkManager;
import kotlin.coroutines.CoroutineContext;

import android.content.Context;

public final class DriveRepositoryProvider implements DaggerFactory<GoogleDriveApiWriterImpl> {
   private final Provider2 contextProvider;
   private final Provider2 dispatcherProvider;
   private final Provider2 backupConsentManagerProvider;
   private final Provider2 completionNotifierProvider;
   private final Provider2 settingsProvider;

   public DriveRepositoryProvider(Provider2 backupConsentManagerProvider, Provider2 contextProvider, Provider2 completionNotifierProvider, Provider2 settingsProvider, Provider2 dispatcherProvider) {
      this.backupConsentManagerProvider = backupConsentManagerProvider;
      this.contextProvider = contextProvider;
      this.completionNotifierProvider = completionNotifierProvider;
      this.settingsProvider = settingsProvider;
      this.dispatcherProvider = dispatcherProvider;
   }

   @Override
   public final GoogleDriveApiWriterImpl a() {
      BackupConsentManager backupConsentManager = (BackupConsentManager)this.backupConsentManagerProvider.a();
      // The context and settings providers are cast to their concrete types instead of being asked
      // through a(); any other Provider2 passed in those slots throws ClassCastException here.
      Context context = ((ApplicationContextModule)this.contextProvider).a();
      WorkManager completionNotifier = (WorkManager)this.completionNotifierProvider.a();
      boolean enabled;
      if (((DriveWriterEnabledSetting)this.settingsProvider).b()) {
         enabled = true;
      } else {
         enabled = false;
      }

      // The arguments follow the writer's order, not this factory's constructor order: consent
      // manager, context, WorkManager, enabled flag, then dispatcher.
      return new GoogleDriveApiWriterImpl(backupConsentManager, context, completionNotifier, enabled, (CoroutineContext)this.dispatcherProvider.a());
   }
}
