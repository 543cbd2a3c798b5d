package unnamed;

/**
 * The peer of the account confirmation dialog (ViewModelHolderThree): the dialog and the logger its
 * button clicks are logged with (EventActionHandler cases 17 and 18).
 */
public final class ViewModelHolderTwo {
    public final ViewModelHolderThree dialog;
    public final LoggingHelper loggingHelper;

    public ViewModelHolderTwo(ViewModelHolderThree dialog, LoggingHelper loggingHelper) {
        this.dialog = dialog;
        this.loggingHelper = loggingHelper;
    }
}
