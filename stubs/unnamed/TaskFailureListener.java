// Stand-in for the Nearby Connections failure listeners that NearbyFailureLogger merges (kind tells them apart), under
// the readable name that NearbyConnectionsClient gives them: the same listener as NearbyFailureLogger, which does the work.
package unnamed;

public class TaskFailureListener extends NearbyFailureLogger {
  public TaskFailureListener(int kind) {
    super(kind);
  }
}
