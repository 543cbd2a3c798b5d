// Stand-in for androidx.datastore.core's read message: asks the store to read its storage again unless its state has
// moved on from lastState (null: read whenever the state holds no data).
package androidx.datastore.core;

public final class ReadMessage {
  public final DataStoreState lastState;

  public ReadMessage(DataStoreState lastState) {
    this.lastState = lastState;
  }
}
