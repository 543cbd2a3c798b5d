/*
 * Declares a Thing subtype with no fields, built from a MobileApplicationBuilder.
 */
package androidx.appsearch.builtintypes;

import unnamed.MobileApplicationBuilder;

public class MobileApplication extends Thing {
    public MobileApplication(MobileApplicationBuilder builder) {
        super(builder);
    }
}
