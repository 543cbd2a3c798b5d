package unnamed;

import android.content.Context;

public final class ContextConfigProvider implements Provider {

   private final Provider2 contextSupplier;


   public ContextConfigProvider(Provider2 contextSupplier) {
      this.contextSupplier = contextSupplier;
   }

   @Override
   public final BackupStateReporter get() {
      // The supplier must be a ContextProvider or the cast throws. Each get() builds a new reporter.
      Context context = ((ContextProvider)this.contextSupplier).getContext();
      return new BackupStateReporter(context, null);
   }
}
