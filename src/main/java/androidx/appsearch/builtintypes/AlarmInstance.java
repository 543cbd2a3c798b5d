/*
 * Declares a Thing subtype whose constructor only forwards its builder upward.
 */
package androidx.appsearch.builtintypes;

import unnamed.ThingBuilder;

public class AlarmInstance extends Thing {
    public AlarmInstance(ThingBuilder builder) {
        super(builder);
    }
}
