package unnamed;

import android.os.IInterface;
import android.os.PersistableBundle;

/**
 * Callbacks from the task manager for a status change and for completion.
 */
public interface IOnboardingTaskManagerServiceListener extends IInterface {
  void onTaskStatusChanged(TaskStatus taskStatus, PersistableBundle extras);

  void onTasksCompleted(PersistableBundle extras);

  /**
   * A task's completion as the binder reports it, with its final status and its metadata as
   * bundles; it reaches the client as the completion callback, which carries the metadata.
   */
  default void onTaskCompleted(PersistableBundle status, PersistableBundle metadata) {
    onTasksCompleted(metadata);
  }
}
