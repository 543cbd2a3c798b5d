// Stand-in for androidx.work.impl.model.SystemIdInfo: the job or alarm id the system scheduler gave a work spec.
package androidx.work.impl.model;

public final class SystemIdInfo {
  public final String workSpecId;
  public final int generation;
  public final int systemId;

  public SystemIdInfo(String workSpecId, int generation, int systemId) {
    this.workSpecId = workSpecId;
    this.generation = generation;
    this.systemId = systemId;
  }
}
