/*
 * Counts an ItemRecord2's values list. The shared calendarsCounter instance is a one-argument
 * function reference naming getCalendarsCount. invoke casts the argument, null-checks it, and
 * returns the size boxed as an Integer.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

public final class CalendarsCounter extends FunctionReferenceImpl implements Function1 {
  public static final CalendarsCounter calendarsCounter = new CalendarsCounter();

  public CalendarsCounter() {
    super(1, ItemRecord2.class, "getCalendarsCount", "getCalendarsCount()I", 0);
  }

  @Override
  public final Object invoke(Object arg) {
    ItemRecord2 calendarProto = (ItemRecord2) arg;
    calendarProto.getClass();
    return calendarProto.values.size();
  }
}
