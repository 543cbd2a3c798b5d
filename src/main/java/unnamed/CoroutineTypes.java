package unnamed;

import kotlin.reflect.KClass;

/**
 * The shared empty class-reference arrays that the class-reference lookups hand around; every name
 * is the same empty array.
 */
public final class CoroutineTypes {
    public static final KClass[] EMPTY = new KClass[0];
    public static final KClass[] EMPTY_ARRAY = EMPTY;
    public static final KClass[] TYPES = EMPTY;
    public static final KClass[] a = EMPTY;
    public static final KClass[] emptyTypes = EMPTY;
    public static final KClass[] typeTokens = EMPTY;
    public static final KClass[] types = EMPTY;

    private CoroutineTypes() {
    }
}
