// Stand-in for dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory: the
// activity component's view-model factory factory, made from the key set of the app's Hilt view models and the
// view-model component builder. Only its construction is called (ProactiveAssistantComponent.requestParams).
package unnamed;

public final class InternalFactoryFactory {
    /** The keys of the Hilt view models, each mapped to true. */
    public final MapProvider<?, ?> keySet;
    /** The builder of the view-model component. */
    public final Object viewModelComponentBuilder;

    public InternalFactoryFactory(MapProvider<?, ?> keySet, Object viewModelComponentBuilder) {
        this.keySet = keySet;
        this.viewModelComponentBuilder = viewModelComponentBuilder;
    }
}
