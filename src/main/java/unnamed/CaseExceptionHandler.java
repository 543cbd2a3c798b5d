package unnamed;

/**
 * A failure listener whose case number picks what it does with the failure. Case 1 is the
 * contacts backup fetch's retry listener: it logs that the fetch failed and will be retried.
 */
public final class CaseExceptionHandler implements FailureListener {
  private final int caseId;

  public CaseExceptionHandler(int caseId) {
    this.caseId = caseId;
  }

  @Override
  public final void onFailure(Exception exception) {
    switch (caseId) {
      case 1:
        ContactsBackupInfoLiveData.logRetry(exception);
        return;
      default:
        throw new IllegalStateException("Unknown failure case " + caseId);
    }
  }
}
