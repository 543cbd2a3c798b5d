/*
 * Builds a new GoogleAccountProvider on every a() call from the application context, a
 * GoogleAuthApi, an AvailabilityChecker and a CoroutineContext. Callers that each invoke it
 * therefore get separate instances.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;

import android.content.Context;

public final class GoogleAccountProviderFactory implements Provider<GoogleAccountProvider> {
   /**
    * contextProvider must be an ApplicationContextModule and googleAuthApiProvider a
    * GoogleAuthApiProvider. The other two are only cast by their result, so any Provider2 yielding
    * those types fits.
    */
   private final Provider2 contextProvider;
   private final Provider2 googleAuthApiProvider;
   private final Provider2 accountSourceProvider;
   private final Provider2 coroutineContextProvider;

   public GoogleAccountProviderFactory(
      Provider2 contextProvider, Provider2 googleAuthApiProvider, Provider2 accountSourceProvider, Provider2 coroutineContextProvider
   ) {
      this.contextProvider = contextProvider;
      this.googleAuthApiProvider = googleAuthApiProvider;
      this.accountSourceProvider = accountSourceProvider;
      this.coroutineContextProvider = coroutineContextProvider;
   }

   @Override
   public final GoogleAccountProvider a() {
      Context context = ((ApplicationContextModule)this.contextProvider).a();
      GoogleAuthApi authApi = ((GoogleAuthApiProvider)this.googleAuthApiProvider).a();
      AvailabilityChecker accountSource = (AvailabilityChecker)this.accountSourceProvider.a();
      CoroutineContext coroutineContext = (CoroutineContext)this.coroutineContextProvider.a();
      return new GoogleAccountProvider(context, authApi, accountSource, coroutineContext);
   }
}
