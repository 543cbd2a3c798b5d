package unnamed;

import com.google.android.gms.common.api.Status;

/** Receives the outcome of a remote call: its result, or the status it failed with. */
public interface ResultSink {
  void setResult(Object result);

  void setFailedResult(Status status);
}
