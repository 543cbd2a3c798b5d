// Stand-in for the state base of androidx.datastore.core's in-memory cache: what the store knows of its stored value.
package androidx.datastore.core;

public abstract class DataStoreState {
  /** The storage version the state was taken at (-1 when none was read). */
  public final int version;

  protected DataStoreState(int version) {
    this.version = version;
  }
}
