/*
 * Builds, once at class load, the list of filename subtype rules: basePatterns followed by
 * extraPatterns, each wrapped in an ActivityLauncher.
 */
package unnamed;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class SubtypePatternRules {
    public static final List rules;

    static {
        List first = FilenamePatternRule.basePatterns;
        first.getClass();
        List second = FilenamePatternRule.extraPatterns;
        second.getClass();
        Iterable<FilenamePatternRule> combined = CollectionsKt.plus(first, second);
        // The capacity hint is the combined size, or 10 when that size is unknown.
        ArrayList<ActivityLauncher> transformed = new ArrayList(CollectionsKt.collectionSizeOrDefault(combined, 10));
        for (FilenamePatternRule item : combined) {
            // requireNonNull makes a null entry fail class initialization with
            // NullPointerException.
            transformed.add(new ActivityLauncher((FilenamePatternRule) Objects.requireNonNull(item)));
        }
        rules = transformed;
    }
}
