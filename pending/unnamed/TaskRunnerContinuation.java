/*
 * Holds the suspended state of TaskRunner.run. b() saves the resume value, sets the top bit of
 * stateBits, and calls run again with this object.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class TaskRunnerContinuation extends ContinuationImpl {
    final TaskRunner owner;
    int stateBits;
    Object savedArg;

    public TaskRunnerContinuation(TaskRunner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object tag) {
        this.savedArg = tag;
        this.stateBits |= 0x80000000;
        return this.owner.run(this);
    }
}
