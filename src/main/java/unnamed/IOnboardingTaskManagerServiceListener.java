package unnamed;

import android.os.IInterface;
import android.os.PersistableBundle;

/**
 * Callbacks from the task manager for a status change and for completion.
 */
public interface IOnboardingTaskManagerServiceListener extends IInterface {
  void onTaskStatusChanged(TaskStatus taskStatus, PersistableBundle extras);

  void onTasksCompleted(PersistableBundle extras);
}
