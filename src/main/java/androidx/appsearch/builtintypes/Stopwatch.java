/*
 * Builds the Thing part from a StopwatchBuilder, then passes the builder's value to
 * Checks.checkNotNull.
 */
package androidx.appsearch.builtintypes;

import unnamed.Checks;
import unnamed.StopwatchBuilder;

public class Stopwatch extends Thing {
    public Stopwatch(StopwatchBuilder builder) {
        super(builder);
        Checks.checkNotNull(builder.value);
    }
}
