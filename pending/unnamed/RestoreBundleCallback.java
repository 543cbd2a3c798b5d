/*
 * Once the awaited action completes, this callback rebuilds the restore activity's state and view
 * from the Bundle captured at construction; the ConnectionFuture passed to onComplete is not read.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.apps.pixelmigrate.cloudrestore.component.CloudRestoreFlowActivity;

public final class RestoreBundleCallback implements AbstractActionCallback {
    public final CloudRestoreFlowActivity activity;
    public final Bundle savedState;

    public RestoreBundleCallback(CloudRestoreFlowActivity activity, Bundle savedState) {
        this.activity = activity;
        this.savedState = savedState;
    }

    @Override
    public final void onComplete(ConnectionFuture connectionFuture) {
        activity.initStateAndView(savedState);
    }
}
