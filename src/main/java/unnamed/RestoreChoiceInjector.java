/*
 * Context-ready listener that injects a color provider into its RestoreChoiceActivity owner the
 * first time it runs. Setting the owner's injected flag first makes every later call a no-op.
 */
package unnamed;

import com.google.android.apps.pixelmigrate.component.RestoreChoiceActivity;

final class RestoreChoiceInjector implements ContextReadyListener {
    final RestoreChoiceActivityBase owner;

    public RestoreChoiceInjector(RestoreChoiceActivityBase owner) {
        this.owner = owner;
    }

    @Override
    public final void injectIfNeeded() {
        final RestoreChoiceActivityBase activity = this.owner;
        if (!activity.injected) {
            activity.injected = true;
            // Builds the component holder lazily on first access. The casts that follow assume the
            // owner is a RestoreChoiceActivity and the component is an ActivityComponent2.
            Object component = activity.componentManager();
            ((RestoreChoiceActivity)activity).colorProvider = ((ActivityComponent2)component).appComponent.transmitterProvider.get();
        }
    }
}
