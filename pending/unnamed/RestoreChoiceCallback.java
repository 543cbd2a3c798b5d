/*
 * Completion listener that hands a finished Task, with the request code fixed at construction, to
 * RestoreChoiceActivity.locationSettingsResponse.
 */
package unnamed;

import com.google.android.apps.pixelmigrate.component.RestoreChoiceActivity;

public final class RestoreChoiceCallback implements OnCompleteListener {
    public final RestoreChoiceActivity activity;
    public final int requestCode;

    public RestoreChoiceCallback(RestoreChoiceActivity activity, int i) {
        this.activity = activity;
        this.requestCode = i;
    }

    @Override
    public final void a(Task future) {
        activity.locationSettingsResponse(future, this.requestCode);
    }
}
