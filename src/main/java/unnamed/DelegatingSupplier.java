/*
 * One Function0 class serves eight lazy suppliers; caseId picks one, and each casts source to the
 * type it expects. Case 0 builds a CloudRestoreEventLogger from a KeyRecoveryViewModel, and case 1
 * loads a package map from a raw JSON resource with flag-provided overrides merged over it. Cases
 * 2 and 3 react to BaseD2dMigrateService events and return Unit, and cases 4 and 5 return the
 * first or second binding of a BindingHolder's owner. Case 6 reads the is_ios_transfer boolean
 * from what mixin.fragment.C() returns, and every other id wraps a LazyExecutorService's delegate.
 * Any throwable, checked ones included, leaves invoke unchanged.
 */
package unnamed;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.app.Application;

import j$.util.DesugarCollections;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

public final class DelegatingSupplier implements Function0 {
    /**
     * Picks the branch in invoke. source must have the type that branch casts to, or a
     * ClassCastException is thrown; ids outside 0 to 6 take the default branch.
     */
    private final int caseId;
    public final Object source;
    public DelegatingSupplier(Object source, int caseId) {
		    this.caseId = caseId;
        this.source = source;
    }
    @Override
    public final Object invoke() {
	  try {
	    switch (caseId) {
		case 0:
		  final KeyRecoveryViewModel viewModel = (KeyRecoveryViewModel) source;
		  final AndroidBackupClearcutLogger settings = viewModel.settings;
		  final Application application = viewModel.application;
		  return new CloudRestoreEventLogger(application, settings);
		case 1:
		  final AppPackageMapper mapper = (AppPackageMapper) source;
		  Map map = new LinkedHashMap<>();
		  try {
		    // Reader and stream are both closed through closeFinally on either path: with the
		    // throwable before the rethrow when reading fails, or with null after success.
		    final InputStream openRawResource = mapper.context.getResources().openRawResource(2131951616);
		    try {
		      final InputStreamReader inputStreamReader = new InputStreamReader(openRawResource);
		      try {
			final JSONObject jsonObject = new JSONObject(IoUtils.readText(inputStreamReader));
			final Iterator<String> keys = jsonObject.keys();
			while (keys.hasNext()) {
			  final String next = keys.next();
			  map.put(next, jsonObject.getString(next));
			}
		      }
		      catch (Throwable t) {
			IoUtils.closeFinally(inputStreamReader, t);
			throw t;
		      }
		      IoUtils.closeFinally(inputStreamReader, null);
		    }
		    catch (Throwable t) {
		      IoUtils.closeFinally(openRawResource, t);
		      throw t;
		    }
		    IoUtils.closeFinally(openRawResource, null);
		    ((LogBuilder) AppPackageMapper.LOGGER.c().l(
				    "com/google/android/apps/pixelmigrate/cloudrestore/util/AppPackageMapper", "loadBaseMappingFromJson", 33, "AppPackageMapper.kt")).w(
				    "Loaded %d base mappings from JSON resource.", map.size());
		  }
		  catch (final Exception ex) {
		    ((LogBuilder) ((LogBuilder) AppPackageMapper.LOGGER.d()).k(ex).l(
				    "com/google/android/apps/pixelmigrate/cloudrestore/util/AppPackageMapper", "loadBaseMappingFromJson", 35, "AppPackageMapper.kt")).v(
				    "Failed to load/parse base package map from JSON");
		    // On any failure the partly filled base map is replaced by an empty one, and loading
		    // goes on to the overrides.
		    map = MapsKt.emptyMap();
		  }
		  Map overrides;
		  try {
		    // Any failure reading the flag config leaves the overrides empty rather than failing
		    // the whole load.
		    // guess: the Phenotype package map override is AmazonPlayMapping's override proto (its string map)
		    overrides = DesugarCollections.unmodifiableMap(AmazonPlayMappingFlagsProvider.INSTANCE.getFlags().getPackageMapOverride().state);
		    ((LogBuilder) AppPackageMapper.LOGGER.c().l(
				    "com/google/android/apps/pixelmigrate/cloudrestore/util/AppPackageMapper", "loadOverridesFromPhenotype", 45, "AppPackageMapper.kt")).w(
				    "Loaded %d override mappings from Phenotype proto.", overrides.size());
		  }
		  catch (final Exception ex) {
		    ((LogBuilder) ((LogBuilder) AppPackageMapper.LOGGER.d()).k(ex).l(
				    "com/google/android/apps/pixelmigrate/cloudrestore/util/AppPackageMapper", "loadOverridesFromPhenotype", 48, "AppPackageMapper.kt")).v(
				    "Failed to load/parse package map from Phenotype");
		    overrides = MapsKt.emptyMap();
		  }
		  // Overrides are put after the base entries, so on a shared key the override wins; for
		  // example, base {a=x, b=y} and overrides {b=z} give {a=x, b=z}, size 2.
		  final Map merged = CollectionUtils2.toMutableMap(map);
		  merged.putAll(overrides);
		  ((LogBuilder) AppPackageMapper.LOGGER.c().l(
				  "com/google/android/apps/pixelmigrate/cloudrestore/util/AppPackageMapper", "loadAndMergeMappings", 59, "AppPackageMapper.kt")).w(
				  "Total unique mappings after merge: %d", merged.size());
		  return merged;
		case 2:
		  ((LogBuilder) ((LogBuilder) BaseD2dMigrateService.logger.c()).l(
				  "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateService", "onAccountSetupComplete", 338, "D2dMigrateService.java"))
				  .v("Account setup complete, ready to start the transfer.");
		  final BaseD2dMigrateService baseD2dMigrateService = (BaseD2dMigrateService) source;
		  // The transfer starts on the executor, not on the calling thread. The receiver
		  // controller is unregistered right after the task is posted.
		  baseD2dMigrateService.executor.execute(CallableWrapper.wrap(new TaskRunner(source, 15)));
		  baseD2dMigrateService.accountSetupCompleteReceiverController.unregister();
		  return Unit.INSTANCE;
		case 3:
		  ((LogBuilder) ((LogBuilder) BaseD2dMigrateService.logger.c()).l(
				  "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateService", "registerReceiversIfNeeded", 383, "D2dMigrateService.java"))
				  .v("Cancelling migration and stopping the service.");
		  final BaseD2dMigrateService baseD2dMigrateService2 = (BaseD2dMigrateService) source;
		  // The cancel task, TaskRunner case 17, is posted only when a migrateController exists,
		  // but the service stops either way.
		  if (baseD2dMigrateService2.migrateController != null) {
		    baseD2dMigrateService2.executor.execute(CallableWrapper.wrap(new TaskRunner(source, 17)));
		  }
		  baseD2dMigrateService2.stopSelf();
		  return Unit.INSTANCE;
		case 4:
		  return Preconditions.bindingsOf(((BindingHolder) source).owner).firstBinding();
		case 5:
		  return Preconditions.bindingsOf(((BindingHolder) source).owner).secondBinding();
		case 6:
		  final RestoreChoiceMixin mixin = (RestoreChoiceMixin) source;
		  return mixin.fragment.C().getBoolean("is_ios_transfer");
		default:
		  return new ExecutorWrapper(((LazyExecutorService) source).delegate);
	    }
	  } catch (Throwable thrown) {
		  // Rethrown as is, so checked exceptions leave invoke without being wrapped.
		  throw sneakyThrow(thrown);
	  }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast erases to Throwable, so the original object is thrown; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
