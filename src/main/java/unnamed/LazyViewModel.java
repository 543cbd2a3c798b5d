package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** androidx's ViewModelLazy under the name part of the code uses for it; b() and get() are its getValue. */
public class LazyViewModel<VM extends ViewModel> extends ViewModelLazy<VM> {
  public LazyViewModel(
      KClass<VM> viewModelClass,
      Function0<? extends ViewModelStore> storeProducer,
      Function0<? extends ViewModelProvider.Factory> factoryProducer,
      Function0<?> extrasProducer) {
    super(viewModelClass, storeProducer, factoryProducer, extrasProducer);
  }

  public final VM b() {
    return getValue();
  }

  public final VM get() {
    return getValue();
  }
}
