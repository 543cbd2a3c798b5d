package unnamed;

import android.os.BaseBundle;
import android.os.PersistableBundle;

import java.util.Arrays;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

/**
 * Compares PersistableBundles by content: the same keys, nested bundles compared the same way and
 * arrays by their elements. The hash and the text form follow the same rule, so bundles that are
 * equal hash and print alike whatever order their keys were put in.
 */
public final class BundleCompare {
    private BundleCompare() {
    }

    public static boolean bundlesEqual(PersistableBundle first, PersistableBundle second) {
        if (first == second) {
            return true;
        }
        if (first == null || second == null) {
            return false;
        }
        Set<String> keys = first.keySet();
        if (!keys.equals(second.keySet())) {
            return false;
        }
        for (String key : keys) {
            if (!valuesEqual(first.get(key), second.get(key))) {
                return false;
            }
        }
        return true;
    }

    public static boolean areEqual(PersistableBundle first, PersistableBundle second) {
        return bundlesEqual(first, second);
    }

    public static int bundleHash(PersistableBundle bundle) {
        if (bundle == null) {
            return 0;
        }
        int hash = 0;
        for (String key : bundle.keySet()) {
            hash += key.hashCode() ^ valueHash(bundle.get(key));
        }
        return hash;
    }

    public static int contentHash(PersistableBundle bundle) {
        return bundleHash(bundle);
    }

    /** The entries in key order, for example {a=1, b=[2, 3], c={d=x}}. */
    public static String bundleToString(BaseBundle bundle) {
        if (bundle == null) {
            return "null";
        }
        StringBuilder text = new StringBuilder("{");
        for (String key : new TreeSet<>(bundle.keySet())) {
            if (text.length() > 1) {
                text.append(", ");
            }
            text.append(key).append('=').append(valueToString(bundle.get(key)));
        }
        return text.append('}').toString();
    }

    private static boolean valuesEqual(Object first, Object second) {
        if (first instanceof PersistableBundle && second instanceof PersistableBundle) {
            return bundlesEqual((PersistableBundle) first, (PersistableBundle) second);
        }
        if (first instanceof Object[] && second instanceof Object[]) {
            return Arrays.deepEquals((Object[]) first, (Object[]) second);
        }
        if (first != null && second != null && first.getClass().isArray()) {
            return Arrays.deepEquals(new Object[] {first}, new Object[] {second});
        }
        return Objects.equals(first, second);
    }

    private static int valueHash(Object value) {
        if (value instanceof PersistableBundle) {
            return bundleHash((PersistableBundle) value);
        }
        if (value != null && value.getClass().isArray()) {
            return Arrays.deepHashCode(new Object[] {value});
        }
        return Objects.hashCode(value);
    }

    /**
     * The value in a form a PersistableBundle holds: short as int, float as double, char as a
     * one-character string; other values as they are. (A guess from ResultMapper's cases 0-4, which
     * hand their boxed value here; nothing constructs those cases.)
     */
    public static Object wrap(Object value) {
        if (value instanceof Short || value instanceof Byte) {
            return ((Number) value).intValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        if (value instanceof Character) {
            return String.valueOf(value);
        }
        return value;
    }

    private static String valueToString(Object value) {
        if (value instanceof BaseBundle) {
            return bundleToString((BaseBundle) value);
        }
        if (value != null && value.getClass().isArray()) {
            String text = Arrays.deepToString(new Object[] {value});
            return text.substring(1, text.length() - 1);
        }
        return String.valueOf(value);
    }

    /** Unbinds connection from context; a failure (a connection no longer bound) is logged, not thrown. */
    public static void unbindConnection(android.content.ServiceConnection connection, android.content.Context context) {
        try {
            context.unbindService(connection);
        } catch (Exception e) {
            android.util.Log.e("ServiceConnection", context.getPackageName() + " failed to unbind service", e);
        }
    }

    /** The read step that its resume frame RefContinuation calls again with itself. */
    // guess: the step's body (the code that creates RefContinuation) is not in this code
    public static Object read(Object source, kotlin.coroutines.Continuation continuation) {
        throw new UnsupportedOperationException("BundleCompare.read is not in this code");
    }
}
