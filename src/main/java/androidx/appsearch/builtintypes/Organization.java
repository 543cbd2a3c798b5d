/*
 * Declares a Thing subtype, extended by SportsOrganization, with no state of its own.
 */
package androidx.appsearch.builtintypes;

import unnamed.ThingBuilder;

public class Organization extends Thing {
    public Organization(ThingBuilder builder) {
        super(builder);
    }
}
