// Stand-in for Play services' phenotype constants (PhenotypeConstants.getContentProviderUri): the
// content Uri under which the phenotype provider serves a config package's flags.
package unnamed;

import android.net.Uri;

public final class UriFactory {
    private UriFactory() {
    }

    /** The phenotype provider's Uri for one config package. */
    public static Uri create(String configPackage) {
        return Uri.parse("content://com.google.android.gms.phenotype/" + Uri.encode(configPackage));
    }
}
