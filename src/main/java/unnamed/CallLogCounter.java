/*
 * Counts a CalendarDetailsList's details list. The shared callLogCounter instance is a
 * one-argument function reference naming getCallLogCount. invoke casts the argument, null-checks
 * it, and returns the size boxed as an Integer.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

public final class CallLogCounter extends FunctionReferenceImpl implements Function1 {
  public static final CallLogCounter callLogCounter = new CallLogCounter();

  public CallLogCounter() {
    super(1, CalendarDetailsList.class, "getCallLogCount", "getCallLogCount()I", 0);
  }

  @Override
  public final Object invoke(Object arg) {
    CalendarDetailsList callLogList = (CalendarDetailsList) arg;
    callLogList.getClass();
    return callLogList.details.size();
  }
}
