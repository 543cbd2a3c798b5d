/*
 * Holds the finish-setup fragment's dependencies and wires a FinishSetupViewModel factory in the
 * constructor. The fragment is wrapped in two ValueProvider layers and then an ActionsFlow from
 * ChannelFactory. That single flow feeds the steps provider, the on-task-added provider and the
 * ViewModelStoreProvider handed to ViewModelFactory, and getViewModel asks that factory for the
 * view model.
 */
package unnamed;
import androidx.fragment.app.Fragment;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.ClassReference;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

import android.content.Context;

public final class FinishSetupFragmentPeer {
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/restore/qs/finishsetup/FinishSetupFragmentPeer");

  public static final Logger6 LOGGER = Logger6.getLogger(
      "com/google/android/apps/restore/qs/finishsetup/FinishSetupFragmentPeer");

  public final NavRootStateMessage restoreArgs;

  public final Context context;

  public final Fragment fragment;

  public final StreamMixin navigator;

  public final FeatureGate featureFlags;

  public final OsMigrationConfig eventSource;

  public final Lazy launcherProvider;
  private final Lazy viewModelProvider;

  public FinishSetupFragmentPeer(
      NavRootStateMessage navRootData,
      Context context,
      Fragment fragment,
      StreamMixin navigator,
      FeatureGate featureFlags,
      OsMigrationConfig eventSource
  ) {
    StringUtils2.checkNotNullParameter(fragment, "fragment");
    this.restoreArgs = navRootData;
    this.context = context;
    this.fragment = fragment;
    this.navigator = navigator;
    this.featureFlags = featureFlags;
    this.eventSource = eventSource;


    // Wrapped in a LazyValue so ResultContractFactory(10) is resolved on first use rather than here.
    this.launcherProvider = new LazyValue(
        new ResultContractFactory(10));


    ValueProvider fragmentAsProvider =
        new ValueProvider(fragment, 5);


    ValueProvider steppedFragmentProvider =
        new ValueProvider(fragmentAsProvider, 6);


    // This one instance feeds all three providers below, so they draw on the same fragment-derived
    // source.
    Lazy uncachedSharedStepped =
        LazyKt.lazy(LazyThreadSafetyMode.NONE, steppedFragmentProvider);


    KClass[] typeTokens =
        CoroutineTypes.TYPES;

    ClassReference describer =
        new ClassReference(FinishSetupViewModel.class);

    ValueProvider sharedStepsProvider =
        new ValueProvider(uncachedSharedStepped, 7);

    ValueProvider onTaskAddedProviderProvider =
        new ValueProvider(uncachedSharedStepped, 8);

    ViewModelStoreProvider viewModelStoreProvider =
        new ViewModelStoreProvider(fragment, uncachedSharedStepped, 16);

    ViewModelFactory granterFactory = new ViewModelFactory(
        describer,
        sharedStepsProvider,
        viewModelStoreProvider,
        onTaskAddedProviderProvider
    );

    this.viewModelProvider = granterFactory;
  }

  /**
   * The cast holds because the constructor only ever assigns a ViewModelFactory here.
   */
  public final FinishSetupViewModel getViewModel() {
    ViewModelFactory granterFactory =
        (ViewModelFactory) this.viewModelProvider;
    return (FinishSetupViewModel) granterFactory.get();
  }

}
