package unnamed;

import android.os.IInterface;
import android.os.PersistableBundle;

/**
 * Callback interface that receives a task's final TaskResult with a bundle, plus intermediate
 * status bundles.
 */
public interface OnboardingTaskManagerServiceListener extends IInterface {

    void onResult(TaskResult result, PersistableBundle bundle);

    void onStatusChanged(PersistableBundle bundle);
}
