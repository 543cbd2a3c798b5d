package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * The fold step of a coroutine context sum (AppMediaCallbacks cases 2 to 4): adds one element to
 * the accumulated context, replacing any element with the same key (the stdlib keeps the
 * interceptor last).
 */
public final class PairFunctions {
    private PairFunctions() {}

    public static Object apply(Object accumulated, Object element) {
        CoroutineContext context = (CoroutineContext) accumulated;
        CoroutineContext.Element added = (CoroutineContext.Element) element;
        return context.minusKey(added.getKey()).plus(added);
    }
}
