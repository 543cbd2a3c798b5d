/*
 * Builds fresh objects on each call from the held AppComponent: a clearcut queue registration for
 * the Application behind the module's context, a service subcomponent and a child component.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public final class SubcomponentProvider implements QueueSource, ChildComponentFactory, GeneratedComponent {
   private SubcomponentProvider self;
   public AppComponent appComponent;

   /**
    * This constructor leaves appComponent null until the public field is set.
    */
   public SubcomponentProvider() {
   }

   @Override
   public final ApplicationRegistration createClearcutQueue() {
      Application application = ApplicationLookup.fromContext((Context) this.appComponent.module.value);
      // A null Application fails here, before any registration is built.
      BindingUtils.checkNotNull(application);
      EmptyValueSet<Object> emptySet = EmptyValueSet.INSTANCE;
      RuntimeConfig runtimeConfig = new RuntimeConfig();
      return new ApplicationRegistration(application, emptySet, runtimeConfig, null, null);
   }

   public final ServiceComponent getServiceSubcomponent() {
      AppComponent component = this.appComponent;
      Object context = component.module.value;
      DeviceHelper deviceHelper = component.getDeviceHelper();
      // The featureFlags value is fetched and discarded before the ServiceComponent is built.
      this.appComponent.featureFlags.get();
      return new ServiceComponent((Context) context, deviceHelper);
   }

   public SubcomponentProvider(AppComponent appComponent) {
      this.self = this;
      this.appComponent = appComponent;
   }

   @Override
   public final ChildComponent getSubcomponent() {
      return new ChildComponent(appComponent);
   }
}
