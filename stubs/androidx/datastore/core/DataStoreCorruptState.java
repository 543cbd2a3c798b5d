// Stand-in for an androidx.datastore.core cache state that an update must never meet (the decompiled update step
// reports it as a bug in DataStore); nothing in the stand-in store enters it.
package androidx.datastore.core;

public final class DataStoreCorruptState extends DataStoreState {
  public DataStoreCorruptState() {
    super(-1);
  }
}
