package unnamed;
import kotlin.Lazy;
import kotlin.jvm.internal.ClassReference;

/**
 * The export's data selector (DataSelectorState): a row for each data class offered, selected or
 * not. The primary button goes on to the notes app selector when notes are selected and the
 * device's maker is among those allowed, else confirms the selection (ClickDispatchListener case
 * 18); the secondary button asks, in the cancel dialog (type 1), whether to stop, and the dialog's
 * CancelEvent cancels the export (EventActionHandler case 16).
 */
public final class DataSelectorFragmentPeer {
    public static final GoogleClassNameLogger LOGGER = GoogleClassNameLogger.i("com/google/android/apps/restore/osmigration/export/DataSelectorFragmentPeer");
    public static final Logger3 logger = Logger3.forName("com/google/android/apps/restore/osmigration/export/DataSelectorFragmentPeer");
    public final DataSelectorFragment fragment;
    /** The notes export's allowed device makers. */
    public final OsMigrationConfig featureChecker;
    private final Lazy viewModelProvider;
    private final Lazy uiStateProvider;

    public DataSelectorFragmentPeer(DataSelectorFragment fragment, OsMigrationConfig featureChecker) {
        this.fragment = fragment;
        this.featureChecker = featureChecker;
        this.viewModelProvider = new LazyViewModel(new ClassReference(ExportViewModel.class),
                new FragmentProducers(fragment, 13), new FragmentProducers(fragment, 15),
                new FragmentProducers(fragment, 14));
        this.uiStateProvider = new LazyValue(new ResourceLoader(this, 17));
    }

    public final ExportViewModel getViewModel() {
        return (ExportViewModel) ((LazyViewModel) this.viewModelProvider).get();
    }

    /** The state the screen was shown for: the data classes offered and which are chosen. */
    public final DataSelectorState uiState() {
        return (DataSelectorState) this.uiStateProvider.getValue();
    }

    /** The items are shared with the export service, which reads their selected flags. */
    public final boolean isSelected(DataClassItem item) {
        return item.selected;
    }
}
