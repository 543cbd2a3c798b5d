/*
 * Counts a TypedListRecord's values list. The shared alarmsCounter instance is a one-argument
 * function reference naming getAlarmsCount. invoke casts the argument, null-checks it, and returns
 * the size as an Integer.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

public final class AlarmsCounter extends FunctionReferenceImpl implements Function1 {
  public static final AlarmsCounter alarmsCounter = new AlarmsCounter();

  public AlarmsCounter() {
    super(1, TypedListRecord.class, "getAlarmsCount", "getAlarmsCount()I", 0);
  }

  @Override
  public final Object invoke(Object arg) {
    TypedListRecord alarmsProto = (TypedListRecord) arg;
    alarmsProto.getClass();
    return alarmsProto.values.size();
  }
}
