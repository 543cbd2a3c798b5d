// Stand-in for androidx.work.impl.model.WorkGenerationalId: a work spec's id with the generation it was scheduled in.
package androidx.work.impl.model;

public final class WorkGenerationalId {
  public final String workSpecId;
  public final int generation;

  public WorkGenerationalId(String workSpecId, int generation) {
    this.workSpecId = workSpecId;
    this.generation = generation;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof WorkGenerationalId
        && ((WorkGenerationalId) other).workSpecId.equals(workSpecId)
        && ((WorkGenerationalId) other).generation == generation;
  }

  @Override
  public int hashCode() {
    return workSpecId.hashCode() * 31 + generation;
  }
}
