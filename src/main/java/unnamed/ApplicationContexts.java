package unnamed;

import android.app.Application;

/** The Application that the application-context module of the graph holds. */
public final class ApplicationContexts {
    private ApplicationContexts() {}

    public static Application create(AppContextModule module) {
        return ContextUtils.getApplication(module.context);
    }
}
