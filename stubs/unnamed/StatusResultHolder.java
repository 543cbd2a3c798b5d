// Stand-in for Play services' BaseImplementation.ResultHolder, under the name the code gives it: what a
// service call's result callback hands its final status to.
package unnamed;

import com.google.android.gms.common.api.Status;

public interface StatusResultHolder {
  /** Delivers the call's final status. */
  void c(Status status);
}
