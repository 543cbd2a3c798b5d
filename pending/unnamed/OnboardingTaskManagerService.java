/*
 * Declares the binder-facing service contract for onboarding tasks. Callers start, stop, register
 * and unregister task work identified by RequestFlow values, attach TaskCallback observers, and
 * move byte data in chunks with readChunk and writeChunk. A parallel set of deprecated operations
 * addresses tasks by TaskHandle and exchanges PersistableBundle data, results and listeners.
 */
package unnamed;

import android.os.IInterface;
import android.os.PersistableBundle;

public interface OnboardingTaskManagerService extends IInterface {

    @Deprecated
    void addStatusCallback(TaskHandle taskHandle, StatusCallback statusCallback);

    void notifyObserver(RequestFlow requestFlow, TaskCallback taskCallback);

    void registerObserver(RequestFlow requestFlow, TaskCallback taskCallback);

    /**
     * Chunked transfer takes an index, offset and length together with totalSize, so one payload
     * can span several calls. writeChunk reports each chunk's outcome as a boolean.
     */
    byte[] readChunk(TaskHandle taskHandle, int index, int offset, int length, int totalSize);

    @Deprecated
    boolean updateTask(TaskHandle taskHandle, PersistableBundle persistableBundle);

    boolean writeChunk(TaskHandle taskHandle, int index, byte[] data, int offset, int length, int totalSize);

    int getVersion();

    void registerTask(RequestFlow requestFlow, RequestFlow otherFlow, CompletionCallback completionCallback);

    void unregisterTask(RequestFlow requestFlow, RequestFlow otherFlow, CompletionCallback completionCallback);

    void unregisterObserver(RequestFlow requestFlow, TaskCallback taskCallback);

    @Deprecated
    void registerListener(TaskHandle taskHandle, OnboardingTaskManagerServiceListener onboardingTaskManagerServiceListener);

    @Deprecated
    void updateTaskData(TaskHandle taskHandle, PersistableBundle persistableBundle);

    @Deprecated
    PersistableBundle getTaskData(TaskHandle taskHandle);

    @Deprecated
    TaskResult getTaskInfo(TaskHandle taskHandle);

    @Deprecated
    void unregisterListener(TaskHandle taskHandle, OnboardingTaskManagerServiceListener onboardingTaskManagerServiceListener);

    TaskStatus2 startTask(RequestFlow requestFlow, TaskOptions taskOptions);

    TaskStatus2 stopTask(RequestFlow requestFlow, TaskOptions taskOptions);
}
