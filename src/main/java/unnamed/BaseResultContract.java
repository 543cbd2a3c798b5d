/*
 * Base for node contracts that carry no result payload: setting a result always yields ActivityResult(0,
 * null), and parsing any non-null result returns skr.a.
 */
package unnamed;
import kotlin.Unit;

public abstract class BaseResultContract extends ContractBase {
  public BaseResultContract() {
  }

  public final void checkResult(ActivityResult result) {
    // Only a null check; the contents of the result are ignored.
    result.getClass();
  }

  public final ActivityResult performSetResult(Unit value) {
    value.getClass();
    return new ActivityResult(0, null);
  }

  @Override
  public Object performParseResult(ActivityResult result) {
    checkResult(result);
    return Unit.INSTANCE;
  }

  @Override
  public ActivityResult performSetResult(Object value) {
    return performSetResult((Unit) value);
  }

  public BaseResultContract(int i) {
  }
}
