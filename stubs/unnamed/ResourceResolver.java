// Stand-in for setupcompat's partner resource lookup, under the name the code gives it: a device
// maker's customization package may override the app's resources; none is installed here, so the
// app's own resource is the answer.
package unnamed;

import android.content.Context;

public final class ResourceResolver {
    private ResourceResolver() {
    }

    public static ResolvedResource resolve(Context context, int resId) {
        return new ResolvedResource(context.getResources(), resId);
    }
}
