// Stand-in for androidx.window.reflection.ReflectionUtils (the app's renamed copy): checks that a method
// found by reflection can be called and returns the expected type.
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class ReflectionUtil {
  private ReflectionUtil() {}

  /** Whether method is public, so it can be called from outside its class. */
  public static boolean isUsable(Method method) {
    return Modifier.isPublic(method.getModifiers());
  }

  /** Whether method returns exactly type. */
  public static boolean matches(Method method, Class type) {
    return method.getReturnType().equals(type);
  }
}
