package unnamed;

import com.google.android.gms.common.api.Status;

/** A call result that carries the Status of the call. */
public interface HasStatus {
  Status getStatus();
}
