// Stand-in for what WorkManager's force-stop reconciliation works on (SwitchTask kind 12): the
// context, the work database whose scheduled flags it resets, the configuration and the schedulers
// that the work is handed to again.
package unnamed;

import android.content.Context;
import java.util.List;

public final class JobSchedulerHolder {
  /** The work database, as far as the reconciliation uses it. */
  public interface Database {
    JobDao jobDao();
  }

  /** The work specs' table: resetScheduledState marks every unfinished spec as not scheduled. */
  public interface JobDao {
    void resetScheduledState();
  }

  public final Context context;
  public final Database database;
  public final Object config;
  public final List<Object> schedulers;

  public JobSchedulerHolder(Context context, Database database, Object config, List<Object> schedulers) {
    this.context = context;
    this.database = database;
    this.config = config;
    this.schedulers = schedulers;
  }
}
