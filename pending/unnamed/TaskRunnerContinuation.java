/*
 * Holds the suspended state of TaskRunner.run. b() saves the resume value, sets the top bit of
 * stateBits, and calls run again with this object.
 */
package unnamed;

final class TaskRunnerContinuation extends snc {
    final TaskRunner owner;
    int stateBits;
    Object savedArg;

    public TaskRunnerContinuation(TaskRunner owner, smp continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object b(Object tag) {
        this.savedArg = tag;
        this.stateBits |= 0x80000000;
        return this.owner.run(this);
    }
}
