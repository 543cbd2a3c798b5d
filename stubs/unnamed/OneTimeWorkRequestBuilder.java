// Stand-in for androidx.work.OneTimeWorkRequest.Builder: the caller sets the input data in
// f, and a() builds the request (an androidx.work.OneTimeWorkRequest).
package unnamed;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;

public final class OneTimeWorkRequestBuilder {
  private final OneTimeWorkRequest.Builder builder;
  /** The request's input data; null leaves the builder's empty data. */
  public Data f;

  public OneTimeWorkRequestBuilder(Class<?> workerClass) {
    this.builder = new OneTimeWorkRequest.Builder(workerClass);
  }

  public OneTimeWorkRequest a() {
    if (f != null) {
      builder.setInputData(f);
    }
    return builder.build();
  }
}
