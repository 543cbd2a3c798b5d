package unnamed;
import kotlin.Lazy;
import kotlin.jvm.internal.ClassReference;

/**
 * The peer of the export's copy result screen (ExportCompletedState): the activity's export view
 * model, from which ResourceLoader case 16 reads the state the screen was shown for.
 */
public final class CompletedFragmentPeer {
    public final CopyResultFragment fragment;
    private final Lazy viewModelProvider;

    public CompletedFragmentPeer(CopyResultFragment fragment) {
        this.fragment = fragment;
        this.viewModelProvider = new LazyViewModel(new ClassReference(ExportViewModel.class),
                new FragmentProducers(fragment, 13), new FragmentProducers(fragment, 15),
                new FragmentProducers(fragment, 14));
    }

    public final ExportViewModel getViewModel() {
        return (ExportViewModel) ((LazyViewModel) this.viewModelProvider).get();
    }
}
