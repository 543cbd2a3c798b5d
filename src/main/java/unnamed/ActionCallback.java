package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Callbacks sharing one class; kind selects the body. Kinds 7 and 8 run once a data summary
 * screen's copied-data list is shown (WorkDatabaseAction): they show the screen's not-copied items
 * from its UI state below it, 7 on the partial-transfer screen, 8 on the unselected-data screen.
 * Kind 1 is the reporting callback that SuspendActionLambda hands to an ActionRunner with the
 * action's result, request and argument; nothing in the app implements ActionRunner, so nothing
 * runs it.
 */
public final class ActionCallback implements Runnable {
  public final Object target;
  public final Object state;
  /** Kind 1's action argument. */
  public final Object argument;
  private final int kind;

  public ActionCallback(Object result, Object request, Object argument, Continuation unused,
      int kind) {
    this.target = result;
    this.state = request;
    this.argument = argument;
    this.kind = kind;
  }

  public ActionCallback(Object target, Object state, int kind, short[] unused) {
    this(target, state, null, null, kind);
  }

  public ActionCallback(Object target, Object state, int kind, char[] unused) {
    this(target, state, null, null, kind);
  }

  @Override
  public void run() {
    switch (kind) {
      case 7:
        ((DataSummaryPartialDataTransferFragmentPeer) target).notCopiedAdapter.setItems(
            ((DataSummaryPartialDataTransferUiState) state).notCopiedItems);
        break;
      case 8:
        ((UnselectedDataTransferPeer) target).cardAdapter.setItems(
            ((DataSummaryPartialDataTransferUiState) state).notCopiedItems);
        break;
      default:
        throw new IllegalStateException("No callback body for kind " + kind);
    }
  }
}
