/*
 * Feature descriptors for the SourceXos API; allScopes holds both of them and is what
 * SourceXosClientImpl returns as its required features.
 */
package unnamed;

public final class SourceXosScopes {
    public static final Feature quickstartScope = new Feature("quickstart", -1, 1L, true);
    public static final Feature sourceXosApiScope = new Feature("source_xos_api", -1, 2L, true);

    public static final Feature[] allScopes = { quickstartScope, sourceXosApiScope };
}
