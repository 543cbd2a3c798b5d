/*
 * Builds a new AppMediaExportHandler on each call to a(), pulling every constructor argument from
 * its own provider at that moment. Several providers are cast to concrete supplier types before
 * use, so each must be wired as that type or the call fails with a ClassCastException.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

public final class AppMediaExportHandlerProvider implements DaggerFactory {
   private final Provider2 manifestProvider;
   private final Provider2 configProvider;
   private final Provider2 statsProvider;
   private final Provider2 flagOneProvider;
   private final Provider2 flagTwoProvider;
   private final Provider2 environmentProvider;
   private final Provider2 logSinkProvider;

   public AppMediaExportHandlerProvider(Provider2 manifestProvider, Provider2 configProvider, Provider2 statsProvider, Provider2 flagOneProvider, Provider2 flagTwoProvider, Provider2 environmentProvider, Provider2 logSinkProvider) {
      this.manifestProvider = manifestProvider;
      this.configProvider = configProvider;
      this.statsProvider = statsProvider;
      this.flagOneProvider = flagOneProvider;
      this.flagTwoProvider = flagTwoProvider;
      this.environmentProvider = environmentProvider;
      this.logSinkProvider = logSinkProvider;
   }

   @Override
   public final AppMediaExportHandler a() {
      // Arguments are obtained in constructor order. The handler then rejects a null stats logger
      // or coroutine scope in its constructor.
      return new AppMediaExportHandler(((DeviceStateProvider)this.manifestProvider).a(), ((DeviceLongSupplier2)this.configProvider).loadLong(), (EventLogger2)this.statsProvider.a(), ((DeviceBooleanSupplier2)this.flagOneProvider).loadBoolean(), ((DeviceBooleanSupplier2)this.flagTwoProvider).loadBoolean(), (CoroutineScope)this.environmentProvider.a(), ((ElapsedTimeProvider)this.logSinkProvider).get());
   }
}
