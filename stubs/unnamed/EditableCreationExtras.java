// Stand-in for androidx.lifecycle.viewmodel.MutableCreationExtras:
// creation extras that start as a copy of others and can be set (b).
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

public final class EditableCreationExtras extends CreationExtras {
  private final MutableCreationExtras values;

  public EditableCreationExtras(CreationExtras initialExtras) {
    values = new MutableCreationExtras(initialExtras);
  }

  /** Sets {@code key} to {@code value} (MutableCreationExtras.set). */
  public <T> void b(CreationExtras.Key<T> key, T value) {
    values.set(key, value);
  }

  @Override
  public <T> T get(CreationExtras.Key<T> key) {
    return values.get(key);
  }
}
