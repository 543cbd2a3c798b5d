/*
 * Context-ready listener that injects a color provider into its FlowChoiceActivity owner the first
 * time it runs. Setting the owner's injected flag first makes every later call a no-op.
 */
package unnamed;

import com.google.android.apps.pixelmigrate.component.FlowChoiceActivity;

final class ComponentInjector implements ContextReadyListener {
    final FlowChoiceActivityBase owner;

    public ComponentInjector(FlowChoiceActivityBase owner) {
        this.owner = owner;
    }

    @Override
    public final void injectIfNeeded() {
        final FlowChoiceActivityBase activity = this.owner;
        if (!activity.injected) {
            activity.injected = true;
            // Builds the component holder lazily on first access. The casts that follow assume the
            // owner is a FlowChoiceActivity and the component is an ActivityComponent2.
            Object component = activity.componentManager();
            ((FlowChoiceActivity)activity).colorProvider = ((ActivityComponent2)component).appComponent.transmitterProvider.get();
        }
    }
}
