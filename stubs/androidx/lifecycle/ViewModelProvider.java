// Stand-in for androidx.lifecycle.ViewModelProvider: hands out one ViewModel per owner and key, made by a factory.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;
import java.lang.reflect.Constructor;

public class ViewModelProvider {
  private static final String DEFAULT_KEY = "androidx.lifecycle.ViewModelProvider.DefaultKey";

  /** Makes ViewModels of a given class. */
  public interface Factory {
    <T extends ViewModel> T create(Class<T> modelClass);

    /** Makes a ViewModel with the owner's extras; factories that need none ignore them. */
    default <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
      return create(modelClass);
    }
  }

  /** Makes a ViewModel through its no-argument constructor. */
  public static class NewInstanceFactory implements Factory {
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
      try {
        Constructor<T> c = modelClass.getDeclaredConstructor();
        c.setAccessible(true);
        return c.newInstance();
      } catch (ReflectiveOperationException e) {
        throw new RuntimeException("Cannot create an instance of " + modelClass, e);
      }
    }
  }

  /** NewInstanceFactory that makes an AndroidViewModel through its Application constructor. */
  public static class AndroidViewModelFactory extends NewInstanceFactory {
    private final android.app.Application application;

    public AndroidViewModelFactory(android.app.Application application) {
      this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
      if (application == null || !AndroidViewModel.class.isAssignableFrom(modelClass)) {
        return super.create(modelClass);
      }
      try {
        Constructor<T> c = modelClass.getDeclaredConstructor(android.app.Application.class);
        c.setAccessible(true);
        return c.newInstance(application);
      } catch (ReflectiveOperationException e) {
        throw new RuntimeException("Cannot create an instance of " + modelClass, e);
      }
    }
  }

  private final ViewModelStore store;
  private final Factory factory;
  private final CreationExtras extras;

  public ViewModelProvider(ViewModelStoreOwner owner) {
    this(owner.getViewModelStore(), owner instanceof HasDefaultViewModelProviderFactory
        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory()
        : new NewInstanceFactory(), extrasOf(owner));
  }

  public ViewModelProvider(ViewModelStoreOwner owner, Factory factory) {
    this(owner.getViewModelStore(), factory, extrasOf(owner));
  }

  public ViewModelProvider(ViewModelStore store, Factory factory) {
    this(store, factory, CreationExtras.Empty.INSTANCE);
  }

  public ViewModelProvider(ViewModelStore store, Factory factory, CreationExtras extras) {
    this.store = store;
    this.factory = factory;
    this.extras = extras;
  }

  private static CreationExtras extrasOf(ViewModelStoreOwner owner) {
    return owner instanceof HasDefaultViewModelProviderFactory
        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
        : CreationExtras.Empty.INSTANCE;
  }

  public <T extends ViewModel> T get(Class<T> modelClass) {
    String name = modelClass.getCanonicalName();
    if (name == null) {
      throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }
    return get(DEFAULT_KEY + ":" + name, modelClass);
  }

  public <T extends ViewModel> T get(String key, Class<T> modelClass) {
    ViewModel existing = store.get(key);
    if (modelClass.isInstance(existing)) {
      return modelClass.cast(existing);
    }
    T created = factory.create(modelClass, extras);
    store.put(key, created);
    return created;
  }
}
