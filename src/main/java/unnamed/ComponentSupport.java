package unnamed;

import android.content.Context;
import java.util.Set;

/** Builds the caller checks of the app's API endpoints. */
public final class ComponentSupport {
  private ComponentSupport() {}

  /** The check that a caller runs one of the given packages. */
  public static ServerSecurity createCallerVerifier(Context context, Set<String> packageNames) {
    return new PackageSetSecurityPolicy(context.getPackageManager(), packageNames);
  }
}
