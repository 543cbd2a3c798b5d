// Stand-in for an androidx.work exception: the failure that waiting on a stopped work's
// future ends with. The workers that wait on it treat it as a finished cancellation, so it is one.
package unnamed;

import java.util.concurrent.CancellationException;

public class WorkCancellationException extends CancellationException {
  public WorkCancellationException(String message) {
    super(message);
  }
}
