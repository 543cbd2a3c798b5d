package unnamed;

/**
 * Joins the two calls CancelDialogClickListener makes on the presenter: onNext and proceed.
 */
public interface RestoreStopCallback extends OnNextListener, ProceedCallback {}
