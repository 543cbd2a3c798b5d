package unnamed;

import android.content.Context;

/** Provides the Application's context; see {@link ApplicationContextModule}. */
public class ContextProvider extends ApplicationContextModule {
    /** Where the context comes from when it is not the Application's (an activity's, say). */
    private final javax.inject.Provider<?> source;
    public final int kind;

    public ContextProvider(AppContextModule module) {
        super(module);
        this.source = null;
        this.kind = 0;
    }

    /** Provides the context that the source provides (an activity or a service). */
    public ContextProvider(javax.inject.Provider<?> source, int kind) {
        super(null);
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Context a() {
        return source != null ? (Context) source.get() : super.a();
    }

    @Override
    public Context getContext() {
        return a();
    }
}
