/*
 * For each requested view model class, obtains a SavedStateHandleController from the owner's
 * registry and lifecycle and stores its handle in the shared ViewModelStateBuilder. It then looks
 * the class name up in the provider map from ffb.b, asks that provider for the instance and
 * attaches the controller to it. The handle is stored before the provider runs.
 */
package unnamed;

import android.arch.lifecycle.SavedStateHandleController;
import android.os.Bundle;

/**
 * Creates injected view models, handing each the saved state of its owner.
 */
public final class InjectingViewModelFactory extends ak {
    private final Bundle defaultArgs;
    private final l lifecycle;
    private final um registry;
    /**
     * Shared with whatever reads the handle; each call to b overwrites it.
     */
    final ViewModelStateBuilder stateHolder;

    public InjectingViewModelFactory(uo  __hilt_internal_injected_owner,
                                      Bundle defaultArgs, ViewModelStateBuilder stateHolder) {
        super();
        this.stateHolder = stateHolder;
        // Registry and lifecycle are taken from the owner once and reused for every model.
        registry = __hilt_internal_injected_owner.E();
        lifecycle = __hilt_internal_injected_owner.aD();
        this.defaultArgs = defaultArgs;
    }

    /**
     * Local and anonymous classes have no canonical name, so they are rejected.
     */
    @Override public final <T extends ah> T a(Class<T> modelClass) {
        String canonicalName = modelClass.getCanonicalName();
        if (canonicalName != null) {
          return b(canonicalName, modelClass);
        } else {
          throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
    }

    @Override public final <T extends ah> T b(String key, Class<T> modelClass) {
        SavedStateHandleController controller = SavedStateHandleController.b(registry, lifecycle, key, defaultArgs);
        ac handle =  controller.a;
        stateHolder.savedStateHandle = handle;
        fgi.a(stateHolder.savedStateHandle, ac.class);
        // Lookup uses getName, not the canonical key: for a nested class the key is
        // "p.Outer.Inner" while the map is searched for "p.Outer$Inner".
        @SuppressWarnings("unchecked")
        fxb<ah> provider =
            (fxb<ah>) ffb.b(new ActivityProviderModule(), fff.class)
            .a()
            .get(modelClass.getName());
        // A class missing from the map fails with IllegalStateException naming it.
        if (provider == null) {
          String name = modelClass.getName();

          throw new IllegalStateException(new StringBuilder(124 + String.valueOf(name).length()).append("Expected the @HiltViewModel-annotated class '").append(name).append("' to be available in the multi-binding of @HiltViewModelMap but none was found.").toString());
        }

        @SuppressWarnings("unchecked")
        fxb<T>  castProvider = (fxb<T>) provider;
        T result = castProvider.b();
        result.c(controller);

        return result;

    }

    /**
     * Hands the view model to SavedStateHandleController.c with the same registry and lifecycle.
     */
    @Override public final void c(ah viewModel) {
        SavedStateHandleController.c(viewModel, registry, lifecycle);
    }

}
