/*
 * Runs once the activity's context is available and fills UsbD2dMigrateFlowActivity's
 * sessionProvider. It casts the base's generated component to ActivityComponentBuilder and takes
 * the value from its app component's provider.
 */
package unnamed;

import com.google.android.apps.pixelmigrate.migrate.component.UsbD2dMigrateFlowActivity;

final class UsbFlowInjector implements Injector {
  final UsbD2dFlowActivityBase base;

  @Override
  public final void inject() {
    UsbD2dFlowActivityBase base = this.base;
    // The flag makes repeated callbacks a no-op, so injection happens at most once per activity.
    if (!base.injected) {
      base.injected = true;
      Object component = base.generatedComponent();
      ActivityComponent2 builder = (ActivityComponent2) component;
      UsbD2dMigrateFlowActivity manager = (UsbD2dMigrateFlowActivity) base;
      AppComponent appComponentBase = builder.appComponent;
      manager.sessionProvider = appComponentBase.transmitterProvider.get();
    }
  }

  public UsbFlowInjector(UsbD2dFlowActivityBase base) {
    this.base = base;
  }
}
