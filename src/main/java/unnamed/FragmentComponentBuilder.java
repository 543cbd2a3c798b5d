package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Builder of the fragment components under one activity's component (ActivityComponent2.getInjector):
 * it carries the app graph, the activity-retained (shared) graph, the activity graph and the
 * activity's account-level component, as ComponentBundle does for ActivityComponent.
 */
public final class FragmentComponentBuilder {
    public final AppComponent appComponent;
    public final SharedComponent sharedComponent;
    public final ProactiveAssistantComponent activityModule;
    public final ActivityComponent2 activityComponent;

    public FragmentComponentBuilder(AppComponent appComponent, SharedComponent sharedComponent, ProactiveAssistantComponent activityModule, ActivityComponent2 activityComponent) {
        this.appComponent = appComponent;
        this.sharedComponent = sharedComponent;
        this.activityModule = activityModule;
        this.activityComponent = activityComponent;
    }

    /** The component of one fragment under this activity's graphs. */
    public final FragmentEntryPoint build(Fragment fragment) {
        return new FragmentEntryPoint(appComponent, sharedComponent, activityModule, activityComponent, fragment);
    }
}
