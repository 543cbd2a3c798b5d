/*
 * Value pair of a task number and the function that runs it; equality needs both to match.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class TaskEntry {
   public final int taskNumber;
   public final Function1 invoke;

   public TaskEntry(int taskNumber, Function1 invoke) {
      this.taskNumber = taskNumber;
      this.invoke = invoke;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if (this != other) {
         if (other instanceof TaskEntry) {
            TaskEntry that = (TaskEntry)other;
            if (this.taskNumber == that.taskNumber && StringUtils2.areEqual(this.invoke, that.invoke)) {
               return equal;
            }
         }

         equal = false;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      // Example: number 2 with a function hashing to 10 gives 2 * 31 + 10 = 72; a null invoke
      // makes this throw NullPointerException.
      int number = this.taskNumber;
      return number * 31 + this.invoke.hashCode();
   }

   @Override
   public final String toString() {
      int number = this.taskNumber;
      Function1 function = this.invoke;
      return "Task(taskNumber=" + number + ", invoke=" + function + ")";
   }
}
