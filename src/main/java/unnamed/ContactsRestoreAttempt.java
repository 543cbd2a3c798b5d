/*
 * Runs one fetch attempt at a time: each startAttempt gets a fresh future from the supplier and
 * attaches success and failure callbacks that carry the attempt index back here.
 */
package unnamed;

import java.util.function.Supplier;

/** Fetches the contacts backup info, retrying until {@code attemptLimit} attempts were made. */
public final class ContactsRestoreAttempt {
  public FetchCallbackArgs backupInfo;

  public int attemptLimit = 1;

  private final Supplier clientSupplier;

  public FailureListener successCallback;

  public FailureListener failureCallback;

  public ContactsRestoreAttempt(Supplier clientSupplier) {
    this.clientSupplier = clientSupplier;
  }

  /**
   * backupInfo and successCallback, and failureCallback for retry logging, are read by the
   * callbacks, so set them before the first call.
   */
  public final void startAttempt(int attemptIndex) {
    ConnectionFuture future = (ConnectionFuture) clientSupplier.get();
    DefaultFallback fallback = DefaultFallback.INSTANCE;
    future.addOnSuccessListener(fallback, new ContactsFetchSuccessCallback(this, attemptIndex));
    future.addOnFailureListener(fallback, new ContactsFetchFailureCallback(this, attemptIndex));
  }
}
