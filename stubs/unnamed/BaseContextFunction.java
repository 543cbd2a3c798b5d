// Stand-in for an androidx lambda class: kind 7 steps from a context to the context it wraps
// (ContextWrapper.getBaseContext), ending the walk (null) at a context that wraps none.
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import kotlin.jvm.functions.Function1;

public final class BaseContextFunction implements Function1 {
  private final int kind;

  public BaseContextFunction(int kind) {
    this.kind = kind;
  }

  @Override
  public Object invoke(Object value) {
    if (kind == 7) {
      return value instanceof ContextWrapper ? ((ContextWrapper) value).getBaseContext() : null;
    }
    throw new IllegalStateException("BaseContextFunction kind " + kind + " is not written");
  }
}
