/*
 * Declares a Thing subtype that keeps no state beyond what Thing stores.
 */
package androidx.appsearch.builtintypes;

import unnamed.ThingBuilder;

public class WebPage extends Thing {
    public WebPage(ThingBuilder builder) {
        super(builder);
    }
}
