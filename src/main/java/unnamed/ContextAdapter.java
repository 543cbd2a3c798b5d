package unnamed;

import android.content.Context;

/** A context as the executor pair of ClientBuilder.createContextExecutor takes it. */
public final class ContextAdapter {
    public final Context context;

    public ContextAdapter(Context context) {
        this.context = context;
    }
}
