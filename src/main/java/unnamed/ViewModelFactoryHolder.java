package unnamed;

import android.app.Application;

import java.util.Set;

/**
 * What an activity's component gives for making its view models (ActivityComponentBuilder): the
 * Application, the keys of the view models the graph binds, and the builder of their component.
 */
public final class ViewModelFactoryHolder {
    public final Application application;
    public final Set<?> viewModelKeys;
    public final ViewModelScopeBuilder scopeBuilder;

    public ViewModelFactoryHolder(Application application, Set<?> viewModelKeys, ViewModelScopeBuilder scopeBuilder) {
        this.application = application;
        this.viewModelKeys = viewModelKeys;
        this.scopeBuilder = scopeBuilder;
    }
}
