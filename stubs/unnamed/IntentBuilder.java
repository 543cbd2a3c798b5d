// Stand-in for androidx.core.content.IntentSanitizer.Builder (shrunk; named by its caller): filters on component,
// action, categories and flags; build() gives the sanitizer that copies an intent keeping only what they allow.
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import java.util.function.Predicate;

public final class IntentBuilder {
  public Predicate<ComponentName> componentFilter = component -> false;
  public Predicate<String> actionFilter = action -> false;
  public Predicate<String> categoryFilter = category -> false;
  public Predicate<Integer> flagFilter = flag -> false;

  public void allowAnyComponent() {
    componentFilter = component -> true;
  }

  public void allowAction(String action) {
    actionFilter = actionFilter.or(action::equals);
  }

  public IntentBuilder build() {
    return this;
  }

  /** A copy of intent with its data and extras; a component, action, category or flag not allowed throws. */
  public Intent sanitize(Intent intent) {
    Intent copy = new Intent();
    ComponentName component = intent.getComponent();
    if (component != null) {
      if (!componentFilter.test(component)) {
        throw new SecurityException("Component not allowed: " + component);
      }
      copy.setComponent(component);
    }
    if (intent.getAction() != null) {
      if (!actionFilter.test(intent.getAction())) {
        throw new SecurityException("Action not allowed: " + intent.getAction());
      }
      copy.setAction(intent.getAction());
    }
    copy.setDataAndType(intent.getData(), intent.getType());
    if (intent.getCategories() != null) {
      for (String category : intent.getCategories()) {
        if (!categoryFilter.test(category)) {
          throw new SecurityException("Category not allowed: " + category);
        }
        copy.addCategory(category);
      }
    }
    int flags = intent.getFlags();
    for (int bit = 1; bit != 0; bit <<= 1) {
      if ((flags & bit) != 0 && flagFilter.test(bit)) {
        copy.addFlags(bit);
      }
    }
    if (intent.getExtras() != null) {
      copy.putExtras(intent.getExtras());
    }
    return copy;
  }
}
