package unnamed;

import android.app.Application;

/** Provides the Application from the module that holds its context; see {@link AppContextProvider}. */
public final class ApplicationProvider implements Provider<Application> {
    private final AppContextModule module;

    public ApplicationProvider(AppContextModule module) {
        this.module = module;
    }

    @Override
    public Application get() {
        return ContextUtils.getApplication(module.context);
    }
}
