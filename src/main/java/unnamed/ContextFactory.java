package unnamed;

import android.content.Context;

// guess: makes a dialog builder for a context (ContextWrapperFactory, ConstantProvider kind 11).
public interface ContextFactory {
    MaterialAlertBuilder create(Context context);
}
