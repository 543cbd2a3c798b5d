package unnamed;

import kotlin.Lazy;
import kotlin.jvm.internal.ClassReference;

/**
 * The peer of the export's "connect to Wi-Fi" dialog (ConnectToWifiDialogFragment, shown in the
 * WifiNotConnected state): the dialog, the logger its button clicks are logged with, and the
 * activity's export view model. Either button dismisses the dialog and takes the export back to its
 * start screen; the positive one also opens the Wi-Fi settings (EventActionHandler cases 13 and 14,
 * registered by CustomD2DProtos.registerAlarmDialogListeners).
 */
public final class AlarmController {
    public final ConnectToWifiDialogFragment dialog;
    public final LoggingHelper loggingHelper;
    /** Ties the dialog's views to their visual elements (DialogViewBinder case 6). */
    public final LoggingHelper2 interactionLogger = new LoggingHelper2(); // guess: no file injects it
    /** The activity's export view model. */
    private final Lazy viewModelLazy;

    public AlarmController(ConnectToWifiDialogFragment dialog, LoggingHelper loggingHelper) {
        this.dialog = dialog;
        this.loggingHelper = loggingHelper;
        LazyViewModel exportViewModel = new LazyViewModel(new ClassReference(ExportViewModel.class),
                new FragmentProducers(dialog, 13), new FragmentProducers(dialog, 15),
                new FragmentProducers(dialog, 14));
        this.viewModelLazy = new LazyValue(exportViewModel::get);
    }

    public final ExportViewModel getViewModel() {
        return (ExportViewModel) viewModelLazy.getValue();
    }
}
