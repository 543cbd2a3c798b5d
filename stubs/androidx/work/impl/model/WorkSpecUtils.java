// Stand-in for androidx.work.impl.model's WorkSpec helpers: the generational id of a spec.
package androidx.work.impl.model;

public final class WorkSpecUtils {
  private WorkSpecUtils() {}

  public static WorkGenerationalId generationalId(WorkSpec spec) {
    return new WorkGenerationalId(spec.id, spec.generation);
  }
}
