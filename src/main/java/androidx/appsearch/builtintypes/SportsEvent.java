/*
 * Declares an Event subtype that adds nothing beyond forwarding its builder.
 */
package androidx.appsearch.builtintypes;

import unnamed.ThingBuilder;

public class SportsEvent extends Event {
    public SportsEvent(ThingBuilder builder) {
        super(builder);
    }
}
