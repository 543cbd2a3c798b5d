package unnamed;

import java.util.function.Supplier;
import kotlin.jvm.functions.Function0;

/**
 * A supplier handed to Kotlin as a () -> T function. ExportTaskFactory wraps the source client
 * supplier this way for its exporters and importers (cases 17 to 20); each call asks the supplier
 * again.
 */
@SuppressWarnings("rawtypes")
public final class SupplierWrapper implements Function0 {
  private final Object target;
  private final int caseId;

  public SupplierWrapper(Object target, int caseId, float[] unused) {
    this.target = target;
    this.caseId = caseId;
  }

  @Override
  public final Object invoke() {
    switch (caseId) {
      case 17:
      case 18:
      case 19:
      case 20:
        return ((Supplier) target).get();
      default:
        throw new IllegalStateException("Unknown supplier case " + caseId);
    }
  }
}
