/*
 * Value object pairing a task number with the soq to invoke; equality and hashing cover both
 * fields.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NumberedTask {
    public final int taskNumber;
    public final Function1 invoke;

    public NumberedTask(int taskNumber, Function1 invoke) {
        this.taskNumber = taskNumber;
        this.invoke = invoke;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof NumberedTask))
            return false;
        NumberedTask some = (NumberedTask) obj;
        if (this.taskNumber != some.taskNumber)
            return false;
        if (!Intrinsics.areEqual(this.invoke, some.invoke))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int number = this.taskNumber;
        int invokeHash = this.invoke.hashCode();
        // Uses the usual 31-multiplier combination: taskNumber 2 with an invoke hash of 5 gives
        // 67. Large values wrap around in int arithmetic, and a null invoke throws
        // NullPointerException here.
        return number * 31 + invokeHash;
    }

    @Override
    public final String toString() {
        int number = this.taskNumber;
        Function1 task = this.invoke;
        return "Task(taskNumber=" + number + ", invoke=" + task + ")";
    }
}
