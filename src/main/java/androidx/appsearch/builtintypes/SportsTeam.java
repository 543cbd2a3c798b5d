/*
 * Declares a SportsOrganization subtype that only passes its builder down the chain to Thing.
 */
package androidx.appsearch.builtintypes;

import unnamed.ThingBuilder;

public class SportsTeam extends SportsOrganization {
    public SportsTeam(ThingBuilder builder) {
        super(builder);
    }
}
