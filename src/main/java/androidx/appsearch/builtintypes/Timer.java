/*
 * Declares a Thing subtype whose constructor only passes the builder on.
 */
package androidx.appsearch.builtintypes;

import unnamed.ThingBuilder;

public class Timer extends Thing {
    public Timer(ThingBuilder builder) {
        super(builder);
    }
}
