package unnamed;
import kotlinx.coroutines.CoroutineScope;

/**
 * Builds a new handler on every a() call, reading each provider afresh, so nothing is shared
 * between calls.
 */
public final class AppMediaExportHandlerProvider implements DaggerFactory {
   private final rpu manifestProvider;
   private final rpu configProvider;
   private final rpu statsProvider;
   private final rpu flagOneProvider;
   private final rpu flagTwoProvider;
   private final rpu environmentProvider;
   private final rpu logSinkProvider;

   public AppMediaExportHandlerProvider(rpu manifestProvider, rpu configProvider, rpu statsProvider, rpu flagOneProvider, rpu flagTwoProvider, rpu environmentProvider, rpu logSinkProvider) {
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
      // Argument order must match the handler constructor; the config value becomes maxPathCount.
      // The casts fail with ClassCastException if a provider has another type.
      AppMediaExportHandler handler = new AppMediaExportHandler(((DeviceStateProvider)this.manifestProvider).a(), ((DeviceLongSupplier2)this.configProvider).loadLong(), (EventLogger2)this.statsProvider.a(), ((DeviceBooleanSupplier2)this.flagOneProvider).loadBoolean(), ((DeviceBooleanSupplier2)this.flagTwoProvider).loadBoolean(), (CoroutineScope)this.environmentProvider.a(), ((ElapsedTimeProvider)this.logSinkProvider).get());
      return handler;
   }
}
