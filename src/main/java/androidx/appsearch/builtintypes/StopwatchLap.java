/*
 * Declares a Thing subtype with no fields of its own.
 */
package androidx.appsearch.builtintypes;

import unnamed.ThingBuilder;

public class StopwatchLap extends Thing {
    public StopwatchLap(ThingBuilder builder) {
        super(builder);
    }
}
