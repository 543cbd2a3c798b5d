/*
 * Declares a Thing subtype, extended by SportsEvent, with no state of its own.
 */
package androidx.appsearch.builtintypes;

import unnamed.ThingBuilder;

public class Event extends Thing {
    public Event(ThingBuilder builder) {
        super(builder);
    }
}
