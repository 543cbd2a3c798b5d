/*
 * Builds a new AccountCapabilityChecker on each a() call. Its inputs are a GoogleAuthApi, a
 * MetricsEventWriter, a freshly built GoogleAccountProvider, a CoroutineContext, and two flags
 * read at call time. The casts in a() require three providers to be specific factory classes and
 * the two flag providers to be DeviceFlagSwitch. Only coroutineContextProvider is cast by its
 * result.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;

public final class OptInStateFactory implements Provider {
   private final Provider2 googleAuthApiProvider;
   private final Provider2 metricsEventWriterProvider;
   private final Provider2 googleAccountProviderFactory;
   private final Provider2 coroutineContextProvider;
   private final Provider2 enabledFlagProvider;
   private final Provider2 useAccountProviderFlagProvider;

   public OptInStateFactory(
      Provider2 googleAuthApiProvider,
      Provider2 metricsEventWriterProvider,
      Provider2 googleAccountProviderFactory,
      Provider2 coroutineContextProvider,
      Provider2 enabledFlagProvider,
      Provider2 useAccountProviderFlagProvider
   ) {
      this.googleAuthApiProvider = googleAuthApiProvider;
      this.metricsEventWriterProvider = metricsEventWriterProvider;
      this.googleAccountProviderFactory = googleAccountProviderFactory;
      this.coroutineContextProvider = coroutineContextProvider;
      this.enabledFlagProvider = enabledFlagProvider;
      this.useAccountProviderFlagProvider = useAccountProviderFlagProvider;
   }

   @Override
   public final AccountCapabilityChecker a() {
      GoogleAuthApi authApi = ((GoogleAuthApiProvider)this.googleAuthApiProvider).a();
      MetricsEventWriter metricsEventWriter = ((MetricsEventWriterFactory)this.metricsEventWriterProvider).a();
      // GoogleAccountProviderFactory.a() constructs a new provider, so this checker never shares
      // its GoogleAccountProvider with one resolved elsewhere through the same factory.
      GoogleAccountProvider accountProvider = ((GoogleAccountProviderFactory)this.googleAccountProviderFactory).a();
      CoroutineContext coroutineContext = (CoroutineContext)this.coroutineContextProvider.a();
      // Both flags are fixed for this checker's lifetime. A later flag change reaches only
      // checkers built after it.
      boolean enabled = ((DeviceFlagSwitch)this.enabledFlagProvider).computeFlag();
      boolean useAccountProvider = ((DeviceFlagSwitch)this.useAccountProviderFlagProvider).computeFlag();
      // enabled comes before useAccountProvider. Both are boolean, so swapping them would still
      // compile.
      return new AccountCapabilityChecker(authApi, metricsEventWriter, accountProvider, coroutineContext, enabled, useAccountProvider);
   }
}
