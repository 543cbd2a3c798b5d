/*
 * Base for WifiRestoreChoiceFragment that wraps its context and fills its injected fields on first
 * attach. Both onAttach overloads create the wrapper and call inject; the injected flag makes
 * later calls no-ops. inject casts this to WifiRestoreChoiceFragment, so that is the only subclass
 * it supports.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

abstract class UsbD2dFragmentBase extends FragmentBase {
    private ContextWrapper contextWrapper;
    private boolean disableGetContextFallback = false;
    private boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails on reattach to a different activity, because the single wrapper would still hold
        // the first context.
        ImmutableMaps.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        createContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Null while the base context is null unless the fallback was disabled when the wrapper
        // was made.
        if (super.getContext() == null && !this.disableGetContextFallback) {
            return null;
        }
        createContextWrapper();
        return contextWrapper;
    }

    private final void createContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            // The fallback flag is read once, at wrapper creation, from the base context of that
            // moment.
            this.disableGetContextFallback = ContextUtils.isContextFallbackDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            WifiRestoreChoiceFragment wifiRestoreChoiceFragment = (WifiRestoreChoiceFragment) this;
            FragmentEntryPoint activityComponent = (FragmentEntryPoint) generatedComponent();
            // The parent component is prepared before any field is filled; experiments and
            // lottieHelper come from the fragment component, and the event logger, accessibility
            // and click helpers from app-level providers.
            activityComponent.parentComponent.prepare();
            wifiRestoreChoiceFragment.experiments = activityComponent.getExperimentHelper();
            wifiRestoreChoiceFragment.lottieHelper = activityComponent.flowHelper();
            AppComponent appComponent = activityComponent.appComponent;
            wifiRestoreChoiceFragment.eventLogger = (ActivityLauncher) appComponent.contactProvider.get();
            // The discarded eager dependency is the element-id mapper, as in the other fragments' injectors.
            ContactsIdMapper eagerDependency = (ContactsIdMapper) appComponent.captureProvider.get();
            wifiRestoreChoiceFragment.accessibilityHelper = (LoggingHelper2) appComponent.captionProvider.get();
            wifiRestoreChoiceFragment.clickHandler = appComponent.getLoggingHelper();
            // cloudRestoreHelper takes its value from ConstantProvider.newDefaultBuilder rather
            // than from a component.
            wifiRestoreChoiceFragment.cloudRestoreHelper = ConstantProvider.newDefaultBuilder();
        }
    }
}
