/*
 * Handles a failed contacts backup fetch for one attempt: the last attempt hands the exception to
 * the owner's successCallback, while an earlier one logs a retry when failureCallback is set and
 * starts the next attempt.
 */
package unnamed;

public final class ContactsFetchFailureCallback implements FailureListener {
  public final ContactsRestoreAttempt owner;
  public final int attemptIndex;

  public ContactsFetchFailureCallback(ContactsRestoreAttempt owner, int attemptIndex) {
    this.owner = owner;
    this.attemptIndex = attemptIndex;
  }

  @Override
  public final void onFailure(Exception exception) {
    if (attemptIndex == owner.attemptLimit) {
      owner.successCallback.onFailure(exception);
    } else {
      if (owner.failureCallback != null) {
        ContactsBackupInfoLiveData.logRetry(exception);
      }
      owner.startAttempt(attemptIndex + 1);
    }
  }
}
