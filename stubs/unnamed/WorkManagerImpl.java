// Stand-in for androidx.work's WorkManagerImpl: the work manager a over its work database d.
package unnamed;

import androidx.work.WorkManager;

public class WorkManagerImpl {
  public final WorkManager a;
  public final RoomDatabase d;

  public WorkManagerImpl(WorkManager workManager, RoomDatabase database) {
    this.a = workManager;
    this.d = database;
  }
}
