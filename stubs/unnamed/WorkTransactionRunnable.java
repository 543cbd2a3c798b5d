// Stand-in for an androidx.work runnable run inside the work database's transaction: case 5 cancels the
// work named second on the work manager first.
package unnamed;

public final class WorkTransactionRunnable implements Runnable {
  private final Object first;
  private final Object second;
  private final int caseId;

  public WorkTransactionRunnable(Object first, Object second, int caseId, short[] marker) {
    this.first = first;
    this.second = second;
    this.caseId = caseId;
  }

  @Override
  public void run() {
    if (caseId == 5) {
      CancelWorkRunnable.k((String) second, (WorkManagerImpl) first);
    }
  }
}
