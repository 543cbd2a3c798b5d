package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

// guess: the first commit calls this object TaskRunner, a name that the runnable TaskRunner holds.
// TriggerScanContinuation kind 1 (which no file creates) runs a block through its default-argument
// form: the block runs in the given context and its result is returned. The callback's role is in
// no file; it is passed on unused.
public final class ExecutorTasks {
    public static final ExecutorTasks INSTANCE = new ExecutorTasks();

    private ExecutorTasks() {
    }

    public static Object runDefault(ExecutorTasks self, CoroutineContext context, Object callback, Function2 block, Continuation continuation, int defaultsMask) {
        return BuildersKt.withContext(context, block, continuation);
    }
}
