package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin lambdas without captures that R8 merged into one class, told apart by kind. Kind 4 is the
 * import payload handler's "new set per request id" (DctPayloadCallback): a fresh concurrent set
 * whatever the key. Kind 7 (SharedLambdaHolder) has no body in any file.
 */
public final class SharedLambda implements Function1<Object, Object> {
    private final int kind;

    public SharedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object key) {
        switch (kind) {
            case 4:
                return ConcurrentHashMap.newKeySet();
            default:
                throw new IllegalStateException("SharedLambda kind " + kind + " has no body");
        }
    }
}
