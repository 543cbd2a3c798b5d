/*
 * Runs injection for the flow activity once: the first a() sets injected, gets the component from
 * P() and assigns restoreSettings from its app component provider, while later calls return at
 * once.
 */
package unnamed;

import com.google.android.apps.pixelmigrate.cloudrestore.component.CloudRestoreFlowActivity;

/**
 * Injector class for {@link CloudRestoreFlowActivity}.
 */
final class CloudRestoreFlowInjector implements Injector {
	final CloudRestoreFlowComponentActivity flow;

	public CloudRestoreFlowInjector(CloudRestoreFlowComponentActivity flow) {
		this.flow = flow;
	}

	@Override
	public void inject() {
		if (flow.injected) {
			return;
		}
		flow.injected = true;
		Object component = flow.componentManager();
		((CloudRestoreFlowActivity) flow).restoreSettings = ((ActivityComponent2) component).appComponent.transmitterProvider.get();
	}
}
