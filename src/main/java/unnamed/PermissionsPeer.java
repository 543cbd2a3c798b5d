package unnamed;
import kotlin.Lazy;
import kotlin.jvm.internal.ClassReference;

import androidx.fragment.app.Fragment;

/**
 * The export's permissions screen: shown in the PermissionErrorState, it lists what stops the
 * export (location and/or Bluetooth off). The primary button asks Play services to turn location
 * on while location is off, else continues with Bluetooth off; the secondary button ends the
 * export.
 */
public final class PermissionsPeer {
    public static final GoogleClassNameLogger LOG = GoogleClassNameLogger.i("com/google/android/apps/restore/osmigration/export/PermissionsFragmentPeer");
    public static final Logger3 LOGGER = Logger3.forName("com/google/android/apps/restore/osmigration/export/PermissionsFragmentPeer");
    public final Fragment fragment;
    private final Lazy viewModelProvider;
    private final Lazy uiStateProvider;
    private final Lazy locationDisabled;
    private final Lazy bluetoothDisabled;

    public PermissionsPeer(Fragment fragment) {
        this.fragment = fragment;
        this.viewModelProvider = new LazyViewModel(new ClassReference(ExportViewModel.class),
                new FragmentProducers(fragment, 13), new FragmentProducers(fragment, 15),
                new FragmentProducers(fragment, 14));
        this.uiStateProvider = new LazyValue(new ResourceLoader(this, 19));
        this.locationDisabled = new LazyValue(new ResourceLoader(this, 20));
        this.bluetoothDisabled = new LazyValue(new ResourceSupplier(this, 1));
    }

    public final ExportViewModel getViewModel() {
        return (ExportViewModel) ((LazyViewModel) this.viewModelProvider).get();
    }

    /** The state the screen was shown for; its permissionErrors are the reasons listed. */
    public final PermissionErrorState getStatus() {
        return (PermissionErrorState) this.uiStateProvider.getValue();
    }

    /** Location is off: only Play services' location dialog can clear it. */
    public final boolean hasFatalError() {
        return (Boolean) this.locationDisabled.getValue();
    }

    /** Bluetooth is off: the export continues and turns it on itself. */
    public final boolean hasPermissionError() {
        return (Boolean) this.bluetoothDisabled.getValue();
    }

    /** The location settings request failed: the export cannot go on without location. */
    public final void handleError(Exception exception) {
        ((LogBuilder) ((LogBuilder) LOG.d().h(exception)).l("com/google/android/apps/restore/osmigration/export/PermissionsFragmentPeer", "handleLocationSettingsFailure", 205, "PermissionsFragmentPeer.kt")).v("Location settings are not satisfied, finishing export.");
        getViewModel().finishExport();
    }
}
