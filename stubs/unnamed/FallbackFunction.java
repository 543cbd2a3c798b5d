// Stand-in for gms's owners fallback: a failed owners load counts as no owners.
package unnamed;

import java.util.Collections;
import kotlin.jvm.functions.Function1;

public final class FallbackFunction implements Function1<Object, Object> {
  private final int variant;

  public FallbackFunction(int variant) {
    this.variant = variant;
  }

  @Override
  public Object invoke(Object failure) {
    return Collections.emptyList();
  }
}
