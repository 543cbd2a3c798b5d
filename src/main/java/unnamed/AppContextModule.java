package unnamed;

import android.content.Context;

/** Gives the object graph the Application's context. */
public final class AppContextModule {
    public final Context context;

    public AppContextModule(Context context) {
        this.context = context;
    }
}
