package unnamed;

import android.os.IInterface;

/** A binder callback that the onboarding task manager (IOnboardingTaskManagerService) tells of a component's tasks. */
// guess: no file calls a method of it
public interface TaskCallback extends IInterface {
}
