package unnamed;

import android.app.Activity;

// guess: CaseFunction kind 3 (which no file creates) sends a Request through an activity: the
// activity starts the request's intent for its result. The class is in no file.
public final class ActivityRequestClient {
    private final Activity activity;

    public ActivityRequestClient(Activity activity) {
        this.activity = activity;
    }

    /** Starts the request; the result reaches the activity's onActivityResult under its code. */
    public final Request send(Request request) {
        activity.startActivityForResult(request.intent, request.requestCode);
        return request;
    }
}
