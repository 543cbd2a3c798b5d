package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The data-fetch steps that the first commit's resume frames call again with themselves (ByteArrayContinuation:
 * fetchBytes; DataFetchContinuation: fetch).
 */
// guess: only those frames name it; the steps' bodies are not in this code
public final class DataFetchUtils {
    private DataFetchUtils() {}

    public static Object fetchBytes(Object source, Continuation continuation) { throw notInCode("fetchBytes"); }
    public static Object fetch(Object source, Object target, Continuation continuation) { throw notInCode("fetch"); }

    private static UnsupportedOperationException notInCode(String step) {
        return new UnsupportedOperationException("DataFetchUtils." + step + " is not in this code");
    }
}
