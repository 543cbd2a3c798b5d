package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Traces an activity's lifecycle callbacks: each trace call opens a span named after the activity
 * and the callback, which the activity closes when the callback returns. The create span also
 * marks the activity as created once onCreate has finished.
 */
public final class ActivityTracer {
    private final Activity activity;
    private final Object owner;
    private boolean created;

    public ActivityTracer(Activity activity, Object owner) {
        this.activity = activity;
        this.owner = owner;
    }

    /** Whether onCreate ran to its end. */
    public boolean isCreated() {
        return created;
    }

    public TraceScope traceCallback(String callback, Intent intent) {
        String name = activity.getClass().getSimpleName() + "." + callback;
        if (intent != null && intent.getAction() != null) {
            name = name + " " + intent.getAction();
        }
        return new TraceScope(name);
    }

    public TraceScope traceCreate() {
        return traceCallback("onCreate", activity.getIntent());
    }

    public void onCreateFinished() {
        created = true;
    }

    public TraceScope tracePostCreate() {
        return traceCallback("onPostCreate", null);
    }

    public TraceScope traceStart() {
        return traceCallback("onStart", null);
    }

    public TraceScope traceRestart() {
        return traceCallback("onRestart", null);
    }

    public TraceScope traceResume() {
        return traceCallback("onResume", null);
    }

    public TraceScope tracePostResume() {
        return traceCallback("onPostResume", null);
    }

    public TraceScope tracePause() {
        return traceCallback("onPause", null);
    }

    public TraceScope traceStop() {
        return traceCallback("onStop", null);
    }

    public TraceScope traceDestroy() {
        return traceCallback("onDestroy", null);
    }

    public TraceScope traceFinish() {
        return traceCallback("finish", null);
    }

    public TraceScope traceNewIntent(Intent intent) {
        return traceCallback("onNewIntent", intent);
    }

    public TraceScope traceActivityResult() {
        return traceCallback("onActivityResult", null);
    }

    public TraceScope traceSaveInstanceState() {
        return traceCallback("onSaveInstanceState", null);
    }

    public TraceScope traceBackPressed() {
        return traceCallback("onBackPressed", null);
    }

    public TraceScope traceAttachedToWindow() {
        return traceCallback("onAttachedToWindow", null);
    }

    public TraceScope traceUserInteraction() {
        return traceCallback("onUserInteraction", null);
    }

    public TraceScope traceCreatePanelMenu() {
        return traceCallback("onCreatePanelMenu", null);
    }

    public TraceScope traceMenuItemSelected() {
        return traceCallback("onMenuItemSelected", null);
    }

    public TraceScope traceOptionsItemSelected() {
        return traceCallback("onOptionsItemSelected", null);
    }

    public TraceScope tracePictureInPictureModeChanged() {
        return traceCallback("onPictureInPictureModeChanged", null);
    }
}
