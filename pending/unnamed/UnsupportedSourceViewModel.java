package unnamed;

import android.content.Context;

/**
 * name and loading are read-only views over nameState and loadingState. Only the view model writes
 * the mutable side.
 */
public final class UnsupportedSourceViewModel extends anx {
    public static final pkf LOGGER = pkf.i("com/google/android/apps/restore/qs/unsupportedsource/UnsupportedSourceViewModel");
    private final tfh repository;
    public final tsn name;
    public final ConsentStateStore preferences;
    public final Context context;
    public final tsn loading;
    public final tsp nameState;
    public final tsp loadingState;

    public UnsupportedSourceViewModel(tmd scope, tfh coroutineContext, ConsentStateStore preferences, Context context) {
        super();
        // getClass() null-checks scope, context and preferences; a null context is accepted.
        scope.getClass();
        coroutineContext.getClass();
        preferences.getClass();
        this.repository = coroutineContext;
        this.preferences = preferences;
        this.context = context;
        // Starts as an empty string with loading false.
        tsp nameState1 = tsq.a(new String());
        this.nameState = nameState1;
        this.name = new try_(nameState1, null);
        tsp loadingState1 = tsq.a(Boolean.FALSE);
        this.loadingState = loadingState1;
        this.loading = new try_(loadingState1, null);
        // Loading starts as soon as the view model is built, on the given scope and coroutine
        // context.
        RestoreSuspendLambda attempt = new RestoreSuspendLambda(this, null, 5);
        spz.F(scope, coroutineContext, 0, attempt, 2);
    }
}
