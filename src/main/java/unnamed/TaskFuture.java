package unnamed;

import androidx.fragment.app.DialogFragment;

/**
 * The interaction logging's hook for dialog fragments: when a dialog fragment's dialog is bound
 * (DialogLauncher.bind), the elements that the dialog's views are tied to belong to that fragment,
 * which this notes in the log. R8 merged a small selector class into it: the constructor keeps
 * its kind.
 */
public final class TaskFuture {
    private static final Logger3 logger = Logger3.forName("com/google/android/apps/pixelmigrate/logging/InteractionLogger");

    public final int kind;

    public TaskFuture(int kind) {
        this.kind = kind;
    }

    /** Notes that the dialog of fragment is bound, so its elements are logged as the fragment's. */
    public static void handleFragment(DialogFragment fragment) {
        ((LogBuilder) ((LogBuilder) logger.atInfo()).withCaller("com/google/android/apps/pixelmigrate/logging/InteractionLogger", "handleFragment", 0, "InteractionLogger.java")).log("dialog bound: %s", fragment.getClass().getSimpleName());
    }

    /** The same for a dialog owner that is not a dialog fragment itself. */
    public static void dispatch(Object owner) {
        if (owner instanceof DialogFragment) {
            handleFragment((DialogFragment) owner);
            return;
        }
        ((LogBuilder) ((LogBuilder) logger.atInfo()).withCaller("com/google/android/apps/pixelmigrate/logging/InteractionLogger", "dispatch", 0, "InteractionLogger.java")).log("dialog bound: %s", owner);
    }

    /**
     * Runs block in scope as a future and awaits it (ServiceCoroutine case 1); the awaited value
     * is the result, or COROUTINE_SUSPENDED while it runs.
     */
    // guess: a TaskBlock is a suspend block (Function2 of scope and continuation), run like
    // SystemAppSuspendLambda's consent initializer (launchFuture, then await).
    public final Object execute(TaskBlock block, kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.Continuation continuation) {
        return Await.await(StringUtils2.launchFuture(scope, (kotlin.jvm.functions.Function2) block), continuation);
    }
}
