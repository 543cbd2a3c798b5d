/*
 * Declares an Organization subtype that adds nothing beyond forwarding its builder.
 */
package androidx.appsearch.builtintypes;

import unnamed.ThingBuilder;

public class SportsOrganization extends Organization {
    public SportsOrganization(ThingBuilder builder) {
        super(builder);
    }
}
