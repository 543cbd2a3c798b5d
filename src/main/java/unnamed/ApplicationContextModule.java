package unnamed;

import android.content.Context;

/** Provides the Application's context from the module that holds it. */
public class ApplicationContextModule implements Provider<Context>, ApplicationContextFactory {
    private final AppContextModule module;

    public ApplicationContextModule(AppContextModule module) {
        this.module = module;
    }

    @Override
    public Context a() {
        return module.context;
    }

    public Context getContext() {
        return module.context;
    }
}
