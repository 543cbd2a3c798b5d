package unnamed;

import android.content.Context;

/** Holds the application's context (ServiceFactory kind 17); nothing calls into it yet. */
public final class AppContextHolder {
    public final Context context;

    public AppContextHolder(Context context) {
        this.context = context;
    }
}
