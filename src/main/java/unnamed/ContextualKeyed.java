/*
 * A persistable value that produces a display label from an Android Context.
 */
package unnamed;

import android.content.Context;

public interface ContextualKeyed extends PersistableConvertible {
    @Override
    String toString();
    String resolveLabel(Context context);
}
