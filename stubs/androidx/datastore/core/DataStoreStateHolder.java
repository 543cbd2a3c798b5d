// Stand-in for androidx.datastore.core's in-memory cache: holds the store's current state.
package androidx.datastore.core;

public final class DataStoreStateHolder {
  private volatile DataStoreState state = new DataStoreActiveState();

  public DataStoreState currentState() {
    return state;
  }

  /** A final (closed) state is kept: nothing replaces it. */
  public synchronized void update(DataStoreState next) {
    if (!(state instanceof DataStoreErrorState)) {
      state = next;
    }
  }
}
