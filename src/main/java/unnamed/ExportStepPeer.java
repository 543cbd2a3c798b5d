package unnamed;
import kotlin.Lazy;
import kotlin.jvm.internal.ClassReference;

import androidx.fragment.app.Fragment;

/**
 * The peer of the export's copy error screen (ExportErrorState): its one button
 * (ClickDispatchListener cases 15 and 16) ends the export, which moves the flow to its final state.
 */
public final class ExportStepPeer {
    public final Fragment fragment;
    private final Lazy viewModelProvider;

    public ExportStepPeer(Fragment fragment) {
        this.fragment = fragment;
        this.viewModelProvider = new LazyViewModel(new ClassReference(ExportViewModel.class),
                new FragmentProducers(fragment, 13), new FragmentProducers(fragment, 15),
                new FragmentProducers(fragment, 14));
    }

    public final void handleClick() {
        ((ExportViewModel) ((LazyViewModel) this.viewModelProvider).get()).finishExport();
    }
}
