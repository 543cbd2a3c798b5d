package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Runs an action in two suspending steps (SuspendActionLambda kind 1): startAction starts the
 * request with its argument and gives the ActionResult; finishAction completes that result,
 * converting it with the converter and reporting through the callback.
 */
public interface ActionRunner {
    Object startAction(ActionRequest request, Object argument, Continuation continuation);

    Object finishAction(ActionResult result, ActionResultConverter converter, ActionCallback callback, Continuation continuation);
}
