package unnamed;

/**
 * The peer of StringProviderDialogFragmentTwo: what its dialog is built from (the string resolver
 * source, the dialog builder factory), the binder of its shown views and its two loggers. The
 * dialog's button handlers take it as their target.
 */
public final class StringProviderTwoPeer {
    public final BackupStateReporter context;
    public final StringProviderDialogFragmentTwo fragment;
    public final ActivityLauncher dialogFactory;
    public final DialogLauncher dialogLauncher;
    public final LoggingHelper2 interactionLogger;
    public final LoggingHelper loggingHelper;

    public StringProviderTwoPeer(BackupStateReporter context, StringProviderDialogFragmentTwo fragment, ActivityLauncher dialogFactory, DialogLauncher dialogLauncher, LoggingHelper2 interactionLogger, LoggingHelper loggingHelper) {
        this.context = context;
        this.fragment = fragment;
        this.dialogFactory = dialogFactory;
        this.dialogLauncher = dialogLauncher;
        this.interactionLogger = interactionLogger;
        this.loggingHelper = loggingHelper;
    }
}
