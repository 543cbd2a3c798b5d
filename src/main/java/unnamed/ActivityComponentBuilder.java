/*
 * Creates the view-model factory holder from the component's Application, an empty fixed set and a
 * fresh scope builder.
 */
package unnamed;

import android.app.Application;

public final class ActivityComponentBuilder implements ViewModelFactorySource, GeneratedScope {

    public AppComponent appComponent;

    public ActivityComponentBuilder() {}

    @Override
    public final ViewModelFactoryHolder createComponent() {
        // Requires appComponent to be set through the one-argument constructor; the no-argument
        // constructor leaves it null, and this line would throw.
        Application application = ContextUtils.getApplication(this.appComponent.module.context);
        ProviderChecks.checkNotNull(application);
        ImmutableSet<Object> fixed = RegularImmutableSet.a;
        ViewModelScopeBuilder builder = new ViewModelScopeBuilder();
        return new ViewModelFactoryHolder(application, fixed, builder);
    }

    public ActivityComponentBuilder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
