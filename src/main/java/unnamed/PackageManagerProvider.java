package unnamed;

import android.content.pm.PackageManager;

/** Provides the app's PackageManager; an implementer writes one method of the provider circle. */
public interface PackageManagerProvider extends BaseProvider<PackageManager> {
}
