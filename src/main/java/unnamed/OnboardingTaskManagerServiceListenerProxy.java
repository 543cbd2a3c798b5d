/*
 * Client-side binder proxy for the task listener. Each call writes its arguments into a request
 * parcel in declaration order and sends a one-way-result transaction.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.PersistableBundle;

public final class OnboardingTaskManagerServiceListenerProxy
    extends BinderProxy implements IOnboardingTaskManagerServiceListener {

  public OnboardingTaskManagerServiceListenerProxy(IBinder binder) {
    super(binder, "com.android.onboarding.tasks.IOnboardingTaskManagerServiceListener");
  }

  @Override public final void onTaskStatusChanged(TaskStatus taskStatus, PersistableBundle extras) {
    Parcel ob =  obtainRequestParcel();
    ParcelHelper.writeParcelable(ob, taskStatus);
    ParcelHelper.writeParcelable(ob, extras);
    // Transaction code 1 here and 2 below select the remote method. The receiving side must use
    // the same codes and argument order.
    transactAndReadVoid(1, ob);
  }

  @Override public final void onTasksCompleted(PersistableBundle extras) {
    Parcel ob =  obtainRequestParcel();
    ParcelHelper.writeParcelable(ob, extras);
    transactAndReadVoid(2, ob);
  }
}
