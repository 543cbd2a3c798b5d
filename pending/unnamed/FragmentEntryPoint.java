package unnamed;

import android.os.Bundle;
import androidx.fragment.app.Fragment;

/**
 * The component of one fragment (the fragment-level graph), built by its activity's component
 * (ActivityComponent2.getInjector) for each fragment that the activity hosts. It holds the app
 * graph, the activity's graphs and the fragment; the fragments' injectors read them under several
 * names. The restore state, data loader and event logger are bindings whose construction no file
 * shows, so those getters throw IllegalStateException.
 */
public final class FragmentEntryPoint {
    /** The app graph, under the names the injectors read it by. */
    public final AppComponent applicationComponent;
    public final AppComponent appComponent;
    public final AppComponent singletonGraph;
    public final AppComponent singletonComponentImpl;
    /** The activity's retained graph and its own graph. */
    public final SharedComponent sharedComponent;
    public final ProactiveAssistantComponent activityModule;
    /** The activity's component, under the names the injectors read it by. */
    public final ActivityComponent2 activityComponentImpl;
    public final ActivityComponent2 parentComponent;
    public final ActivityComponent2 component2;
    public final ActivityComponent2 activityScope;
    public final ActivityComponent2 activityGraph;
    public final ActivityComponent2 screenComponent;
    public final ActivityComponent2 moduleComponent;
    /** The app's clearcut logger binding, as the fragments that log restore events take it. */
    public final Provider analyticsLoggerProvider;
    public final Fragment fragment;

    public FragmentEntryPoint(AppComponent appComponent, SharedComponent sharedComponent, ProactiveAssistantComponent activityModule, ActivityComponent2 activityComponent, Fragment fragment) {
        this.applicationComponent = appComponent;
        this.appComponent = appComponent;
        this.singletonGraph = appComponent;
        this.singletonComponentImpl = appComponent;
        this.sharedComponent = sharedComponent;
        this.activityModule = activityModule;
        this.activityComponentImpl = activityComponent;
        this.parentComponent = activityComponent;
        this.component2 = activityComponent;
        this.activityScope = activityComponent;
        this.activityGraph = activityComponent;
        this.screenComponent = activityComponent;
        this.moduleComponent = activityComponent;
        this.analyticsLoggerProvider = appComponent.cacheIndex;
        this.fragment = fragment;
    }

    /** The arguments the fragment was created with (the proto argument is among them). */
    public final Bundle getArguments() {
        return fragment.getArguments();
    }

    /** The fragment's proto argument (the navigation state it was opened with), parsed from its arguments. */
    public final NavRootStateMessage stateMessage() {
        return MessageConverter.getProto(fragment.getArguments(), "TIKTOK_FRAGMENT_ARGUMENT", NavRootStateMessage.DEFAULT_INSTANCE, ProtoRegistry.EMPTY);
    }

    /**
     * The fragment's visual-element source: a new one for each fragment, over the app graph's
     * profile sync controller (its spec loaders read the controller when they are made).
     */
    public final OsMigrationConfig experiments() {
        return new OsMigrationConfig(appComponent.profileSyncControllerProvider, null);
    }

    public final OsMigrationConfig getExperiments() {
        return experiments();
    }

    public final OsMigrationConfig getExperimentHelper() {
        return experiments();
    }

    /** A new illustration helper for the fragment's animation. */
    public final LottieHelper lottieHelper() {
        return new LottieHelper();
    }

    public final LottieHelper getLottieHelper() {
        return lottieHelper();
    }

    public final LottieHelper flowHelper() {
        return lottieHelper();
    }

    /** The fragment's restore-choice mixin over the app's activity launcher and metrics writer. */
    public final RestoreChoiceMixin restoreChoiceMixin() {
        return new RestoreChoiceMixin(fragment, (ActivityLauncher) appComponent.activityLauncherProvider.get(), appComponent.getMetricsEventWriter());
    }

    /** The app's async content resolver, which the opt-in screen's peer takes. */
    public final ContentGateway scopedDependency() {
        return appComponent.asyncContentResolver();
    }

    private StreamMixin streamMixin;

    /** The fragment's stream mixin: one per fragment, collecting under the fragment's lifecycle. */
    public final StreamMixin streamMixin() {
        if (streamMixin == null) {
            streamMixin = new StreamMixin(fragment);
        }
        return streamMixin;
    }

    public final RestoreState getRestoreState() {
        throw new IllegalStateException("no file shows how the fragment graph builds the restore state");
    }

    public final DataLoader getDataLoader() {
        throw new IllegalStateException("no file shows how the fragment graph builds the data loader");
    }

    public final ClearcutEventLogger getEventLogger() {
        throw new IllegalStateException("no file shows how the fragment graph builds the event logger");
    }
}
