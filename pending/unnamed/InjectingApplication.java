/*
 * Gives the application its root component and, in onCreate, copies four bindings from that
 * component onto the RestoreApplication fields before the platform's own onCreate runs.
 */
package unnamed;

import android.app.Application;

import com.google.android.apps.restore.RestoreApplication;

public class InjectingApplication extends Application implements GeneratedComponentHolder {
   private final ComponentManager componentManager = new ComponentManager(new ApplicationComponentSupplier(this), null, null);

   @Override
   public final Object getComponent() {
      return componentManager.getComponent();
   }

   @Override
   public void onCreate() {
      Object component = getComponent();
      // The cast throws ClassCastException unless this instance is a RestoreApplication.
      RestoreApplication application = (RestoreApplication) this;
      AppComponent appComponent = (AppComponent) component;
      application.initializerRegistry = appComponent.initializerRegistry.get();
      application.serviceBundle = appComponent.serviceBundle.get();
      // Stored as a lazy wrapper over the provider rather than as a value resolved now.
      application.lazyDependency = CachingProviders.lazy(appComponent.lazyDependency);
      application.appDataController = appComponent.appDataController.get();
      super.onCreate();
   }
}
