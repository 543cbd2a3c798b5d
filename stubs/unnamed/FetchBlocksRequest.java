// Stand-in for Play services' Blockstore fetch-blocks RemoteCall, under the name the code gives it: the
// keys, the byte limit and the callback of one fetch. Play services is not part of this host: GoogleApi.i
// fails every call as "service missing" before a call's body runs, so accept refuses if reached.
package unnamed;

import java.util.List;

public final class FetchBlocksRequest implements RemoteCall {
  public final List keys;
  public final int maxBytes;
  public final BlockstoreCallback callback;

  public FetchBlocksRequest(List keys, int maxBytes, BlockstoreCallback callback) {
    this.keys = keys;
    this.maxBytes = maxBytes;
    this.callback = callback;
  }

  @Override
  public void accept(Object client, Object completion) {
    throw new IllegalStateException("Blockstore is not available on this device");
  }
}
