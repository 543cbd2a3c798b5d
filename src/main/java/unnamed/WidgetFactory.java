/*
 * Contract for building a ClearcutLogger2 from a context and two strings.
 */
package unnamed;

import android.content.Context;

public interface WidgetFactory {
  @Deprecated
  ClearcutLogger2 create(Context context, String w1, String w2);
}
