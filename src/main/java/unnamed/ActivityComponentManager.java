package unnamed;

import android.app.Activity;

/**
 * The component manager of a traced activity: builds the activity's component like any activity
 * component manager and keeps the activity's lifecycle tracer, which onCreate hands it.
 */
public final class ActivityComponentManager extends MutableComponentManager {
    private final Activity activity;
    private ActivityTracer tracer;

    public ActivityComponentManager(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    /** The component that the activity's own factory builds. */
    @Override
    protected Object createComponent() {
        if (activity instanceof ComponentHost) {
            return ((ComponentHost) activity).createComponentFactory().get();
        }
        return super.createComponent();
    }

    public void attachTracer(ActivityTracer tracer) {
        this.tracer = tracer;
    }

    public ActivityTracer getTracer() {
        return tracer;
    }
}
