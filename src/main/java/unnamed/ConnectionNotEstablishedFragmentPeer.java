package unnamed;
import kotlin.Lazy;
import kotlin.jvm.internal.ClassReference;

/**
 * The export's "connection not established" screen (ExportAbortedState): its one button ends the
 * export (ClickDispatchListener case 14).
 */
public final class ConnectionNotEstablishedFragmentPeer {
    public static final GoogleClassNameLogger LOGGER = GoogleClassNameLogger.i("com/google/android/apps/restore/osmigration/export/ConnectionNotEstablishedFragmentPeer");
    public final ConnectionNotEstablishedFragment fragment;
    /** The activity's export view model. */
    public final Lazy exportViewModelLazy;

    public ConnectionNotEstablishedFragmentPeer(ConnectionNotEstablishedFragment fragment) {
        this.fragment = fragment;
        this.exportViewModelLazy = new LazyViewModel(new ClassReference(ExportViewModel.class),
                new FragmentProducers(fragment, 13), new FragmentProducers(fragment, 15),
                new FragmentProducers(fragment, 14));
    }
}
