package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The package whose configuration a set of flags belongs to. One instance per package name. */
public final class FlagNamespace {
    private static final Map<String, FlagNamespace> NAMESPACES = new ConcurrentHashMap<>();

    public final String packageName;

    private FlagNamespace(String packageName) {
        this.packageName = packageName;
    }

    public static FlagNamespace of(String packageName) {
        return NAMESPACES.computeIfAbsent(packageName, FlagNamespace::new);
    }

    public static FlagNamespace forPackage(String packageName) {
        return of(packageName);
    }

    public static FlagNamespace get(String packageName) {
        return of(packageName);
    }

    /** The package under which the configuration of the given package is stored. */
    public static String getStaticConfigPackage(String packageName) {
        return packageName;
    }

    @Override
    public String toString() {
        return packageName;
    }
}
