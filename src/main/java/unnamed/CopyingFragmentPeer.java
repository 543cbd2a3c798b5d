package unnamed;
import kotlin.Lazy;
import kotlin.jvm.internal.ClassReference;

/**
 * The export's copying screen (DataConfirmedState): its secondary button asks, in the cancel
 * dialog (type 2), whether to stop; the dialog's CancelEvent cancels the export (EventActionHandler
 * case 15).
 */
public final class CopyingFragmentPeer {
    public static final GoogleClassNameLogger LOGGER = GoogleClassNameLogger.i("com/google/android/apps/restore/osmigration/export/CopyingFragmentPeer");
    public static final Logger3 logger = Logger3.forName("com/google/android/apps/restore/osmigration/export/CopyingFragmentPeer");
    public final CopyingFragment fragment;
    /** The activity's export view model. */
    public final Lazy viewModelLazy;

    public CopyingFragmentPeer(CopyingFragment fragment) {
        this.fragment = fragment;
        LazyViewModel exportViewModel = new LazyViewModel(new ClassReference(ExportViewModel.class),
                new FragmentProducers(fragment, 13), new FragmentProducers(fragment, 15),
                new FragmentProducers(fragment, 14));
        this.viewModelLazy = new LazyValue(exportViewModel::get);
    }
}
