/*
 * Provider that builds a new HeadStartBackupRepositoryImpl on every get, asking each of its five
 * providers for one argument.
 */
package unnamed;

import android.content.Context;

public final class HeadStartViewModelFactory implements Provider {
   private final Provider2 contextProvider;
   private final Provider2 clockProvider;
   private final Provider2 coroutineContextProvider;
   private final Provider2 appDataProvider;
   private final Provider2 settingsProvider;

   public HeadStartViewModelFactory(Provider2 contextProvider, Provider2 clockProvider, Provider2 coroutineContextProvider, Provider2 appDataProvider, Provider2 settingsProvider) {
      this.contextProvider = contextProvider;
      this.clockProvider = clockProvider;
      this.coroutineContextProvider = coroutineContextProvider;
      this.appDataProvider = appDataProvider;
      this.settingsProvider = settingsProvider;
   }

   @Override
   public final HeadStartBackupRepositoryImpl get() {
      // Each Provider2 is cast to a concrete provider type, so a provider of another type fails
      // with ClassCastException on get.
      Context context = ((ContextProvider)this.contextProvider).get();
      // The clock is read once here, and the repository gets that time as a plain long, not the
      // clock itself.
      long clockValue = ((ClockSource)this.clockProvider).now();
      kotlin.coroutines.CoroutineContext coroutineContext = (kotlin.coroutines.CoroutineContext)this.coroutineContextProvider.get();
      WhatsappBackupController appData = ((AppDataProvider)this.appDataProvider).get();
      BackupConsentManager settings = ((OptInComponentFactory)this.settingsProvider).get();
      return new HeadStartBackupRepositoryImpl(context, clockValue, coroutineContext, appData, settings);
   }
}
