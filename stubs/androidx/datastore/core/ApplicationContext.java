// Stand-in for androidx.datastore.core's data cache state (the name the decompiled frames give it): the value read or
// last written, with the storage version it belongs to.
package androidx.datastore.core;

public final class ApplicationContext extends DataStoreState {
  public final Object value;

  public ApplicationContext(Object value, int version) {
    super(version);
    this.value = value;
  }
}
