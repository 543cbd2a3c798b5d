// Stand-in for androidx.work.impl.model.SystemIdInfoDao: looks up the system scheduler id stored for a work spec.
package androidx.work.impl.model;

public interface SystemIdInfoDao {
  /** null when none is stored. */
  SystemIdInfo getSystemIdInfo(WorkGenerationalId id);
}
