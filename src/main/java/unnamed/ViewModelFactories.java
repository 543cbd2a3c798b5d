package unnamed;

import androidx.lifecycle.ViewModelProvider.Factory;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The view-model factory of an injected activity or fragment (Hilt's view-model factory): the view
 * models that the app graph builds (AppComponent.viewModelProvider, Hilt's view model map) come
 * from the graph, the others from the owner's inherited factory (the delegate).
 */
public final class ViewModelFactories {
    private ViewModelFactories() {
    }

    @SuppressWarnings("unchecked")
    public static <F> F forActivity(Object activity, F delegate) {
        activity.getClass();
        if (delegate instanceof ViewModelProvider.Factory) {
            return (F) new InjectedFactory(activity, (ViewModelProvider.Factory) delegate);
        }
        // Creation extras (and a missing factory) are handed on as they are.
        return delegate;
    }

    public static <F> F createComponentHelper(Object activity, F delegate) {
        return forActivity(activity, delegate);
    }

    /** Asks the graph for the view model's provider when the view model is made (the owner is attached by then). */
    private static final class InjectedFactory implements Factory {
        private final Object owner;
        private final ViewModelProvider.Factory delegate;

        InjectedFactory(Object owner, ViewModelProvider.Factory delegate) {
            this.owner = owner;
            this.delegate = delegate;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            Provider provider = providerOf(modelClass, null);
            return provider != null ? modelClass.cast(provider.get()) : delegate.create(modelClass);
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
            Provider provider = providerOf(modelClass, extras);
            return provider != null ? modelClass.cast(provider.get()) : delegate.create(modelClass, extras);
        }

        /** The graph's provider of the view model, its saved state made from the owner's arguments in extras. */
        private Provider providerOf(Class<?> modelClass, CreationExtras extras) {
            Context context = owner instanceof Context ? (Context) owner
                    : owner instanceof Fragment ? ((Fragment) owner).getContext() : null;
            if (context == null) {
                return null;
            }
            Map<String, Object> state = new LinkedHashMap<>();
            Bundle args = extras != null ? extras.get(SavedStateHandleSupport.DEFAULT_ARGS_KEY) : null;
            if (args != null) {
                for (String key : args.keySet()) {
                    state.put(key, args.get(key));
                }
            }
            return AppComponents.requireComponent(context.getApplicationContext()).viewModelProvider(modelClass, new ModelFactory(state));
        }
    }
}
