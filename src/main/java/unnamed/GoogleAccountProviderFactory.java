package unnamed;
import kotlin.coroutines.CoroutineContext;

import android.content.Context;

/**
 * Builds a new GoogleAccountProvider on every call to a().
 */
public final class GoogleAccountProviderFactory implements Provider<GoogleAccountProvider> {
   private final rpu contextProvider;
   private final rpu googleAuthApiProvider;
   private final rpu accountSourceProvider;
   private final rpu coroutineContextProvider;

   public GoogleAccountProviderFactory(
      rpu contextProvider, rpu googleAuthApiProvider, rpu accountSourceProvider, rpu coroutineContextProvider
   ) {
      this.contextProvider = contextProvider;
      this.googleAuthApiProvider = googleAuthApiProvider;
      this.accountSourceProvider = accountSourceProvider;
      this.coroutineContextProvider = coroutineContextProvider;
   }

   @Override
   public final GoogleAccountProvider a() {
      // contextProvider must be an rpc and googleAuthApiProvider a GoogleAuthApiProvider, or the
      // cast throws here.
      Context context = ((rpc)this.contextProvider).a();
      GoogleAuthApi authApi = ((GoogleAuthApiProvider)this.googleAuthApiProvider).a();
      AvailabilityChecker accountSource = (AvailabilityChecker)this.accountSourceProvider.a();
      CoroutineContext coroutineContext = (CoroutineContext)this.coroutineContextProvider.a();
      return new GoogleAccountProvider(context, authApi, accountSource, coroutineContext);
   }
}
