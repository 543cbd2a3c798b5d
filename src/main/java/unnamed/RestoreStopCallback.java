package unnamed;

/**
 * Joins the two calls CancelDialogClickListener makes on the presenter: onNext and proceed.
 */
public interface RestoreStopCallback extends OnNextListener, ProceedCallback {
    // CancelDialogFragment's restart/continue choice and DialogButtonListener's stop.
    void restartRestore();

    void continueRestore();

    void onStopRestore();
}
