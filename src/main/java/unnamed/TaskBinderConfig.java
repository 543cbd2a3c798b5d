package unnamed;

/**
 * The task manager binder's configuration (TaskBinderDefaults.config), which the binder
 * (TracedTaskScheduler, RestoreTaskManagerModule.provideBinder) takes as its onboarding component.
 */
// guess: the component is the app's own onboarding component, the one its task nodes name
public final class TaskBinderConfig implements ComponentIdentifier {
    private final ComponentRef component = new ComponentRefImpl("com.google.android.apps.restore/restore");

    @Override
    public ComponentRef asComponentRef() {
        return component;
    }

    @Override
    public String getNodeComponent() {
        return component.getNodeComponent();
    }

    @Override
    public String getNodePackage() {
        return component.getNodePackage();
    }

    @Override
    public String getSubcomponent() {
        return component.getSubcomponent();
    }

    @Override
    public String identity() {
        return component.identity();
    }
}
