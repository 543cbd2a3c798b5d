/*
 * Holds what the notes app export screen needs: its fragment, config and dispatcher, a lazily
 * obtained ExportViewModel, a lazily built selection state, and one NotesAppRadioListener bound to
 * this peer. The listener writes the choice into the selection state and calls updateNextButton,
 * which reads that state back to set whether the next button is enabled.
 */
package unnamed;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.ClassReference;
import kotlin.Lazy;

import com.google.android.setupdesign.GlifLayout;

public final class NotesAppSelectorFragmentPeer
{
    public static final Logger3 LOGGER = Logger3.forName("com/google/android/apps/restore/osmigration/export/NotesAppSelectorFragmentPeer");
    public final NotesAppSelectorFragment fragment;
    public final OsMigrationConfig preferences;
    public final NavEntryState dispatcher;
    private final Lazy exportViewModelProvider;
    private final Lazy selectionStateProvider;
    public final RadioSelectionListener radioListener;

    public NotesAppSelectorFragmentPeer(final NotesAppSelectorFragment fragment, final OsMigrationConfig preferences, final NavEntryState dispatcher)
    {
        // Throws NullPointerException if dispatcher is null; the other arguments are stored
        // without checks.
        dispatcher.getClass();
        this.fragment = fragment;
        this.preferences = preferences;
        this.dispatcher = dispatcher;
        final KClass[] types = CoroutineTypes.types;
        final ClassReference classDescriber = new ClassReference(ExportViewModel.class);
        final FragmentProducers providerFactory = new FragmentProducers(fragment, 13);
        final FragmentProducers providerFactory2 = new FragmentProducers(fragment, 14);
        final FragmentProducers providerFactory3 = new FragmentProducers(fragment, 15);
        // Neither lazy value is created in the constructor: the view model is obtained on the
        // first getExportViewModel call, and the state on the first getSelectionState call.
        this.exportViewModelProvider = new LazyViewModel(classDescriber, providerFactory, providerFactory3, providerFactory2);
        this.selectionStateProvider = new LazyValue(new ResourceLoader(this, 18));
        // The listener keeps a reference to this peer, and all of its state reads and writes go
        // through it.
        this.radioListener = new NotesAppRadioListener(this);
    }

    public final ExportViewModel getExportViewModel() {
        return (ExportViewModel)((LazyViewModel)this.exportViewModelProvider).get();
    }

    public final NotesAppSelectorState getSelectionState() {
        return (NotesAppSelectorState)this.selectionStateProvider.getValue();
    }

    // The next button is only enabled once a notes app has been chosen.
    public final void updateNextButton(final GlifLayout glifLayout) {
        glifLayout.k(ButtonBar.class).nextButton.setEnabled(getSelectionState().selection.selectedApp != 3);
    }
}
