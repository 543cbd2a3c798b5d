// Stand-in for gRPC binder's AndroidComponentAddress: the service component that a binder channel binds to
// (TipsClientModule). Called members only.
package unnamed;

import android.content.ComponentName;

public final class ComponentAddress {
  private final ComponentName component;

  private ComponentAddress(ComponentName component) {
    this.component = component;
  }

  /** The address of the service className in packageName. */
  public static ComponentAddress of(String packageName, String className) {
    return new ComponentAddress(new ComponentName(packageName, className));
  }

  public String getPackageName() {
    return component.getPackageName();
  }

  @Override
  public String toString() {
    return component.flattenToString();
  }
}
