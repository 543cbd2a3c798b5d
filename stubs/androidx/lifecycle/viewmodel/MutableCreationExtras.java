// Stand-in for androidx.lifecycle.viewmodel.MutableCreationExtras: CreationExtras that start as a copy and can be set.
package androidx.lifecycle.viewmodel;

public final class MutableCreationExtras extends CreationExtras {
  public MutableCreationExtras() {}

  public MutableCreationExtras(CreationExtras initialExtras) {
    map.putAll(initialExtras.map);
  }

  public <T> void set(Key<T> key, T value) {
    map.put(key, value);
  }
}
