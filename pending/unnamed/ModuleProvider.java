/*
 * Holds an app component, exposes a cached flags map and builds retained components over that
 * component.
 */
package unnamed;

public final class ModuleProvider implements ValueContainerSource, RetainedComponentSource, GeneratedComponent {
   private ModuleProvider self;
   private AppComponent appComponent;
   private DependencyProvider flagsMapProvider;

   public ModuleProvider(AppComponent appComponent) {
      this.self = this;
      this.appComponent = appComponent;
      // Cached, so each getFlagsMap call returns the same value container.
      flagsMapProvider = CachingProviders.cached(ValueContainerFactory.INSTANCE);
   }

   @Override
   public final ValueContainer getFlagsMap() {
      return (ValueContainer) flagsMapProvider.get();
   }

   /**
    * This constructor leaves every field null, so getFlagsMap then throws NullPointerException.
    */
   public ModuleProvider() {
   }

   @Override
   public final RetainedComponent getRetainedComponent() {
      return new RetainedComponent(appComponent, self);
   }
}
