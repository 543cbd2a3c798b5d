package unnamed;
import kotlin.Lazy;
import kotlin.jvm.internal.ClassReference;

/**
 * The export's app-data screen (AppDataState): a row for each app whose data can go with the
 * export. A row's check updates the data selector's app-data item (CustomD2DProtos.
 * updateSelectorItem); the primary button goes back to the data selector (ClickDispatchListener
 * case 13).
 */
public final class AppDataFragmentPeer {
    public final AppDataFragment fragment;
    private final Lazy viewModelProvider;
    private final Lazy appDataStateProvider;

    public AppDataFragmentPeer(AppDataFragment fragment) {
        this.fragment = fragment;
        this.viewModelProvider = new LazyViewModel(new ClassReference(ExportViewModel.class),
                new FragmentProducers(fragment, 13), new FragmentProducers(fragment, 15),
                new FragmentProducers(fragment, 14));
        this.appDataStateProvider = new LazyValue(new ResourceLoader(this, 14));
    }

    public final ExportViewModel getViewModel() {
        return (ExportViewModel) ((LazyViewModel) this.viewModelProvider).get();
    }

    /** The state the screen was shown for: the chosen items and the app-data item. */
    public final AppDataState getUiState() {
        return (AppDataState) this.appDataStateProvider.getValue();
    }
}
