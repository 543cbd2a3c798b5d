package unnamed;

import android.os.Build;
import java.util.function.Supplier;

/**
 * Checks of arguments and state under their shrunk names, the platform's full version number, and
 * a holder that computes its value once.
 */
public final class msj {
    /**
     * The one instance, which the export and import controllers take (as backgroundExecutor /
     * checks) and keep without calling; every member is static. guess: R8 merged the instance
     * type those controllers named into this holder; nothing shows any instance state.
     */
    public static final msj INSTANCE = new msj();

    private msj() {
    }

    /** Throws IllegalArgumentException unless expression holds. */
    public static void aG(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** Throws IllegalArgumentException with message unless expression holds. */
    public static void aH(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    /** An unmodifiable copy of the elements as a set, in their order; null elements throw. */
    public static java.util.Set al(java.util.Collection elements) {
        java.util.Set copy = new java.util.LinkedHashSet();
        for (Object element : elements) {
            copy.add(java.util.Objects.requireNonNull(element));
        }
        return java.util.Collections.unmodifiableSet(copy);
    }

    /** Throws IllegalStateException unless expression holds. */
    public static void aS(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** Throws IllegalStateException with message unless expression holds. */
    public static void aT(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }

    /** The platform version as major * 100000 + minor (3600001 is 36.1); minor is 0 before 36. */
    public static int bA() {
        if (Build.VERSION.SDK_INT >= 36) {
            try {
                return Build.VERSION.class.getField("SDK_INT_FULL").getInt(null);
            } catch (ReflectiveOperationException e) {
                // An older platform: no minor versions.
            }
        }
        return Build.VERSION.SDK_INT * 100000;
    }

    /** A holder that asks source once, on the first get, and keeps its answer. */
    public static <T> ConfigHolder3<T> aB(Supplier<T> source) {
        return CollectionUtils.lazy(source);
    }

    public static <T> ConfigHolder3<T> aB(ConfigHolder3<T> source) {
        return CollectionUtils.memoize(source);
    }
}
