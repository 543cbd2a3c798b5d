package unnamed;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.fragment.app.Fragment;

/**
 * Builds the component of one Android object on first use and keeps it. The Application's
 * component is the object graph that its holder builds; an activity's and a service's component
 * is built by that graph for them, and a fragment's by its activity's component; any other owner
 * takes the component it holds, or that its Application holds.
 */
public class ComponentManager implements GeneratedComponentManager<Object> {
    private final Object owner;
    private final Object lock = new Object();
    private volatile Object component;

    public ComponentManager(Object owner) {
        this.owner = owner;
    }

    @Override
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    public final Object getComponent() {
        return generatedComponent();
    }

    public final Object getGeneratedComponent() {
        return generatedComponent();
    }

    public final Object getComponentObject() {
        return generatedComponent();
    }

    public final Object getComponentManagerObject() {
        return generatedComponent();
    }

    /**
     * Builds the component now if it isn't built yet, and gives it. The owner calls this, under
     * one of the names below, when it is attached or created.
     */
    public final Object ensureCreated() {
        return generatedComponent();
    }

    public final Object ensureInitialized() {
        return ensureCreated();
    }

    public final Object ensureComponent() {
        return ensureCreated();
    }

    public final Object ensure() {
        return ensureCreated();
    }

    public final Object create() {
        return ensureCreated();
    }

    public final Object initialize() {
        return ensureCreated();
    }

    public final Object inject() {
        return ensureCreated();
    }

    public final Object prepare() {
        return ensureCreated();
    }

    public final Object start() {
        return ensureCreated();
    }

    public final Object validate() {
        return ensureCreated();
    }

    public final Object onAttached() {
        return ensureCreated();
    }

    public final Object notifyAttached() {
        return ensureCreated();
    }

    public final Object attach() {
        return ensureCreated();
    }

    // The activity bases tell the manager that their activity was created, under these names.
    public final Object onCreated() {
        return ensureCreated();
    }

    public final Object onActivityCreated() {
        return ensureCreated();
    }

    public final Object e() {
        return ensureCreated();
    }

    public final Object obtainComponent() {
        return ensureCreated();
    }

    public final Object getComponentInstance() {
        return generatedComponent();
    }

    public final Object bD() {
        return generatedComponent();
    }

    /** The component as the type that the caller expects of it. */
    @SuppressWarnings("unchecked")
    public final <T> T activityComponent() {
        return (T) ensureCreated();
    }

    /**
     * The owner was destroyed: the component is let go, so the object graph that it holds can be
     * collected. A later request builds a new one.
     */
    public final void release() {
        synchronized (lock) {
            component = null;
        }
    }

    public final void destroy() {
        release();
    }

    public final void stop() {
        release();
    }

    public final void d() {
        release();
    }

    public final void onDestroyed() {
        release();
    }

    public final void onActivityDestroyed() {
        release();
    }

    protected Object createComponent() {
        if (owner instanceof Fragment) {
            Fragment fragment = (Fragment) owner;
            if (fragment.getHost() == null) {
                throw new NullPointerException("Hilt Fragments must be attached before creating the component.");
            }
            Object host = fragment.getActivity();
            if (!(host instanceof GeneratedComponentManager)) {
                throw new IllegalStateException("Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: "
                        + host.getClass());
            }
            // A fragment's component is the one that its activity's component builds for it.
            Object activityComponent = ComponentLookup.componentOf(host);
            if (activityComponent instanceof FragmentComponentFactory) {
                return ((FragmentComponentFactory) activityComponent).newFragmentComponent(fragment);
            }
            return activityComponent;
        }
        if (owner instanceof Activity) {
            // An activity's component is the one that the app's graph builds for it, when the
            // graph builds activity components.
            Object appComponent = ComponentLookup.componentOf(((Activity) owner).getApplication());
            if (appComponent instanceof ActivityComponentSource) {
                return ((ActivityComponentSource) appComponent).newActivityComponent((Activity) owner);
            }
            return appComponent;
        }
        if (owner instanceof Service) {
            // A service is its own component manager's owner, so asking it would come back here;
            // its component is the one that its Application's graph builds for it.
            Object appComponent = ComponentLookup.componentOf(((Service) owner).getApplication());
            if (appComponent instanceof ServiceComponentFactory) {
                return ((ServiceComponentFactory) appComponent).newServiceComponent((Service) owner);
            }
            return appComponent;
        }
        return ComponentLookup.componentOf(owner);
    }

    /** The activity behind a chain of context wrappers, or the innermost context if there is none. */
    public static Context findActivity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    public static Context getActivity(Context context) {
        return findActivity(context);
    }

    public static Context unwrapActivity(Context context) {
        return findActivity(context);
    }

    public static Context unwrap(Context context) {
        return findActivity(context);
    }

    public static Context activityOf(Context context) {
        return findActivity(context);
    }

    /** Gives a newly made fragment empty arguments, so that it can take its own later. */
    public static void initialize(Fragment fragment) {
        if (fragment == null) {
            throw new NullPointerException();
        }
        if (fragment.getArguments() == null) {
            fragment.setArguments(new Bundle());
        }
    }

    /** The fragment's arguments, an empty Bundle first given to a fragment made without any (initialize). */
    public static Bundle getArguments(Fragment fragment) {
        initialize(fragment);
        return fragment.getArguments();
    }

    public static void inject(Fragment fragment) {
        initialize(fragment);
    }

    public static void attach(Fragment fragment) {
        initialize(fragment);
    }

    public static ContextWrapper createContextWrapper(LayoutInflater inflater, Object fragment) {
        return new FragmentContextWrapper(inflater, fragment);
    }

    public static ContextWrapper createContextWrapper(Context base, Object fragment) {
        return new FragmentContextWrapper(base, fragment);
    }
}
