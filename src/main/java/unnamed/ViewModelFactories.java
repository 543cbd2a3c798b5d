package unnamed;

import android.content.Context;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * The view-model factory of an injected activity: the view models that the app graph builds
 * (AppComponent.viewModelProvider, Hilt's view model map) come from the graph, the others from the
 * activity's inherited factory.
 */
public final class ViewModelFactories {
    private ViewModelFactories() {
    }

    @SuppressWarnings("unchecked")
    public static <F> F forActivity(Object activity, F delegate) {
        activity.getClass();
        if (activity instanceof Context && delegate instanceof ViewModelProvider.Factory) {
            ViewModelProvider.Factory inherited = (ViewModelProvider.Factory) delegate;
            return (F) new ViewModelProvider.Factory() {
                @Override
                public <T extends ViewModel> T create(Class<T> modelClass) {
                    Provider provider = AppComponents.requireComponent(((Context) activity).getApplicationContext()).viewModelProvider(modelClass);
                    return provider != null ? modelClass.cast(provider.get()) : inherited.create(modelClass);
                }
            };
        }
        return delegate;
    }

    public static <F> F createComponentHelper(Object activity, F delegate) {
        return forActivity(activity, delegate);
    }
}
