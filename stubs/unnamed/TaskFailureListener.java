// Stand-in for the Nearby Connections failure listeners that jsx merges (kind tells them apart), under
// the readable name that NearbyConnectionsClient gives them: the same listener as jsx, which does the work.
package unnamed;

public class TaskFailureListener extends jsx {
  public TaskFailureListener(int kind) {
    super(kind);
  }
}
