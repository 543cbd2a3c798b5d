package unnamed;

import androidx.work.ExistingWorkPolicy;

/** The unique name a work request is enqueued under, and what happens when work of that name is pending. */
public final class UniqueWork {
  public final String name;
  /** The policy's number; 1 keeps the pending work, other numbers replace it. */
  public final int policyCode;

  public UniqueWork(String name, int policyCode) {
    this.name = name;
    this.policyCode = policyCode;
  }

  public ExistingWorkPolicy policy() {
    return policyCode == 1 ? ExistingWorkPolicy.KEEP : ExistingWorkPolicy.REPLACE;
  }
}
