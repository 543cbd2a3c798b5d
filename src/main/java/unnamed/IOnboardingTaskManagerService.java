/*
 * Declares the binder interface a client uses to talk to an onboarding task manager service.
 * Callbacks are registered, unregistered and notified per component key. Tasks are queried by key
 * and request, and moved or transferred between a source and a destination key. Raw bytes are
 * exchanged in chunks. The methods keyed by a bundle holder rather than a component key are marked
 * deprecated.
 */
package unnamed;

import android.os.IInterface;
import android.os.PersistableBundle;

public interface IOnboardingTaskManagerService extends IInterface {
  void registerCallback(ComponentKey componentKey, TaskCallback callback);

  void unregisterCallback(ComponentKey componentKey, TaskCallback callback);

  void notifyCallbacks(ComponentKey componentKey, TaskCallback callback);

  int getVersion();

  @Deprecated
  PersistableBundle getTaskExtras(TaskBundleHolder taskBundleHolder);

  @Deprecated
  TaskStatus getTaskStatus(TaskBundleHolder taskBundleHolder);

  TaskInfo getTask(ComponentKey componentKey, TaskRequest taskRequest);

  TaskInfo getTaskState(ComponentKey componentKey, TaskRequest taskRequest);

  @Deprecated
  void registerTask(TaskBundleHolder taskBundleHolder, TaskDescriptor taskDescriptor);

  @Deprecated
  void updateTaskData(TaskBundleHolder taskBundleHolder, PersistableBundle data);

  void transferTask(ComponentKey source, ComponentKey destination, TaskTarget taskTarget);

  @Deprecated
  void addListener(TaskBundleHolder taskBundleHolder, IOnboardingTaskManagerServiceListener listener);

  void moveTask(ComponentKey source, ComponentKey destination, TaskTarget taskTarget);

  @Deprecated
  void removeListener(TaskBundleHolder taskBundleHolder, IOnboardingTaskManagerServiceListener listener);

  /**
   * Takes the payload array together with an offset and a length into it, plus a code and flags.
   * What the boolean result means is left to the implementation.
   */
  boolean writeChunk(TaskBundleHolder taskBundleHolder, int code, byte[] payload, int offset, int length, int flags);

  @Deprecated
  boolean verifyTask(TaskBundleHolder taskBundleHolder, PersistableBundle extras);

  byte[] readChunk(TaskBundleHolder taskBundleHolder, int code, int offset, int length, int flags);
}
