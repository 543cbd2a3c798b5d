/*
 * Counts a FieldRecord's values list. The shared appsCounter instance is a one-argument function
 * reference naming getAppsCount. invoke casts the argument, null-checks it, and returns the size
 * as an Integer.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

public final class AppsCounter extends FunctionReferenceImpl implements Function1 {
  public static final AppsCounter appsCounter = new AppsCounter();

  public AppsCounter() {
    super(1, FieldRecord.class, "getAppsCount", "getAppsCount()I", 0);
  }

  @Override
  public final Object invoke(Object arg) {
    FieldRecord appRecord = (FieldRecord) arg;
    appRecord.getClass();
    return appRecord.values.size();
  }
}
