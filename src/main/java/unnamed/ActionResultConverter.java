package unnamed;

/**
 * Converts an action's result for the runner that finishes it (SuspendActionLambda kind 1 passes kind 6). Nothing
 * in the app implements ActionRunner, so nothing reads it yet.
 */
public final class ActionResultConverter {
    public final ActionResult result;
    public final int kind;

    public ActionResultConverter(ActionResult result, int kind) {
        this.result = result;
        this.kind = kind;
    }
}
