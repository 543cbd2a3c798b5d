/*
 * Three boolean flags, each evaluated against the Android Context passed to its getter on every
 * call.
 */
package unnamed;

import android.content.Context;

public interface ContextFlags
{
    public abstract boolean isFlag45825999Enabled(Context context);
    
    public abstract boolean isFlag44210106Enabled(Context context);
    
    public abstract boolean isFlag45633393Enabled(Context context);
}
