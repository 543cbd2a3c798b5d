// Stand-in for the package rules of androidx.core.content.IntentSanitizer.Builder, under the name
// the code gives it: the packages an intent may be aimed at.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class ComponentConstraints {
    public static final ComponentConstraints NONE = new ComponentConstraints(new HashSet<>());

    private final Set<String> packages;

    private ComponentConstraints(Set<String> packages) {
        this.packages = packages;
    }

    /** These rules and the given package. */
    public ComponentConstraints with(PackageSpec spec) {
        Set<String> more = new HashSet<>(packages);
        more.add(spec.packageName);
        return new ComponentConstraints(more);
    }

    public boolean allows(String packageName) {
        return packages.contains(packageName);
    }

    public boolean isEmpty() {
        return packages.isEmpty();
    }
}
