/*
 * Runs once the activity's context is available and fills D2dWizardManager's wizardProvider. It
 * casts the base's generated component to ActivityComponentBuilder and takes the value from its
 * app component's provider.
 */
package unnamed;

import com.google.android.apps.pixelmigrate.migrate.component.D2dWizardManager;

final class D2dWizardInjector implements Injector {
  final D2dWizardManagerBase owner;

  @Override
  public final void inject() {
    D2dWizardManagerBase base = this.owner;
    // The flag makes repeated callbacks a no-op, so the provider is fetched at most once per
    // instance.
    if (!base.injected) {
      base.injected = true;
      Object component = base.generatedComponent();
      ActivityComponent2 builder = (ActivityComponent2) component;
      D2dWizardManager manager = (D2dWizardManager) base;
      AppComponent appComponentBase = builder.appComponent;
      manager.wizardProvider = appComponentBase.transmitterProvider.get();
    }
  }

  public D2dWizardInjector(D2dWizardManagerBase base) {
    this.owner = base;
  }
}
