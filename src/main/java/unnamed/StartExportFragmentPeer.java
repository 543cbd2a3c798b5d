package unnamed;
import kotlin.Lazy;
import kotlin.jvm.internal.ClassReference;

import androidx.fragment.app.Fragment;

/**
 * The export's start screen (IdleUiState): its primary button starts the export, its secondary
 * button ends it (ActionClickListener2 cases 4 and 5). The export view model is the activity's.
 */
public final class StartExportFragmentPeer {
    public static final Logger3 LOGGER = Logger3.forName("com/google/android/apps/restore/osmigration/export/StartExportFragmentPeer");
    public final Fragment fragment;
    private final Lazy viewModelProvider;

    public StartExportFragmentPeer(Fragment fragment) {
        this.fragment = fragment;
        this.viewModelProvider = new LazyViewModel(new ClassReference(ExportViewModel.class),
                new FragmentProducers(fragment, 13), new FragmentProducers(fragment, 15),
                new FragmentProducers(fragment, 14));
    }

    public final ExportViewModel getViewModel() {
        return (ExportViewModel) ((LazyViewModel) this.viewModelProvider).get();
    }
}
