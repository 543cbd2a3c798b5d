// Stand-in for the Play services remote calls that NearbyRemoteCall merges (kind tells them apart), under the
// readable name that part of the code gives them: the same calls as NearbyRemoteCall, which does the work.
package unnamed;

public class TaskFunction2 extends NearbyRemoteCall {
  public TaskFunction2(int kind) {
    super(kind);
  }
}
