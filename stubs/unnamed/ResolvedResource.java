// Stand-in for a partner resource entry of setupcompat's partner customization, under the name the
// code gives it: a resource id together with the resources that hold it.
package unnamed;

import android.content.res.Resources;

public final class ResolvedResource {
    public final Resources resources;
    public final int resId;

    public ResolvedResource(Resources resources, int resId) {
        this.resources = resources;
        this.resId = resId;
    }
}
