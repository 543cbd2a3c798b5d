/*
 * Runs once the activity's context is available and fills WifiD2dMigrateFlowActivity's
 * sessionProvider. It casts the base's generated component to ActivityComponentBuilder and takes
 * the value from its app component's provider.
 */
package unnamed;

import com.google.android.apps.pixelmigrate.migrate.component.WifiD2dMigrateFlowActivity;

final class WifiFlowInjector implements Injector {
  final WifiD2dFlowActivityBase base;

  @Override
  public final void inject() {
    WifiD2dFlowActivityBase base = this.base;
    // The flag makes repeated callbacks a no-op, so injection happens at most once per activity.
    if (!base.injected) {
      base.injected = true;
      Object component = base.generatedComponent();
      ActivityComponent2 builder = (ActivityComponent2) component;
      WifiD2dMigrateFlowActivity manager = (WifiD2dMigrateFlowActivity) base;
      AppComponent appComponentBase = builder.appComponent;
      manager.sessionProvider = appComponentBase.transmitterProvider.get();
    }
  }

  public WifiFlowInjector(WifiD2dFlowActivityBase base) {
    this.base = base;
  }
}
