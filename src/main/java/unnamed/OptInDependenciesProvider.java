/*
 * Supplies an ActivityLauncher built from one query each of three providers: a metrics event
 * writer, a migration log builder and a logging helper. Each provider is cast to its concrete type
 * inside a(), so a mismatched provider fails only when a() is called.
 */
package unnamed;

public final class OptInDependenciesProvider implements Provider<ActivityLauncher> {

   private final Provider2 storeProvider;

   private final Provider2 logBuilderProvider;

   private final Provider2 loggingHelperProvider;

   public OptInDependenciesProvider(Provider2 storeProvider, Provider2 logBuilderProvider, Provider2 loggingHelperProvider) {
      this.storeProvider = storeProvider;
      this.logBuilderProvider = logBuilderProvider;
      this.loggingHelperProvider = loggingHelperProvider;
   }

   @Override
   public final ActivityLauncher a() {
      MetricsEventWriter metricsWriter = ((MetricsEventWriterFactory) this.storeProvider).a();
      MigrationLogBuilder logBuilder = (MigrationLogBuilder) this.logBuilderProvider.get();
      LoggingHelper loggingHelper = ((LoggingHelperProvider) this.loggingHelperProvider).get();
      return new ActivityLauncher(metricsWriter, logBuilder, loggingHelper);
   }
}
