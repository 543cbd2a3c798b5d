/*
 * Base for node contracts that carry no result payload: setting a result always yields lz(0,
 * null), and parsing any non-null result returns skr.a.
 */
package unnamed;
import kotlin.Unit;

public abstract class BaseResultContract extends NodeDelegates {
  public BaseResultContract() {
  }

  public final void checkResult(lz result) {
    // Only a null check; the contents of the result are ignored.
    result.getClass();
  }

  public final lz performSetResult(Unit value) {
    value.getClass();
    return new lz(0, null);
  }

  @Override
  public Object performParseResult(lz result) {
    checkResult(result);
    return Unit.INSTANCE;
  }

  @Override
  public lz performSetResult(Object value) {
    return performSetResult((Unit) value);
  }

  public BaseResultContract(int i) {
  }
}
