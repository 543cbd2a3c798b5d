package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

/** The context of the activity that hosts a screen. */
public abstract class HostContext extends ContextWrapper {
    protected HostContext(Context base) {
        super(base);
    }
}
