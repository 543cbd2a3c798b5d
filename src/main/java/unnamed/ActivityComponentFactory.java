package unnamed;

import android.app.Activity;

/** Builds a traced activity's component: the component the app's graph builds for the activity. */
public final class ActivityComponentFactory implements ComponentFactory<Object> {
    private final Activity activity;

    public ActivityComponentFactory(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Object get() {
        return ComponentLookup.componentOf(activity);
    }
}
