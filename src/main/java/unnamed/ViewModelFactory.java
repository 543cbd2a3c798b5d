package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** androidx's ViewModelLazy (see LazyViewModel) under the name the fragment peers use for it. */
public class ViewModelFactory<VM extends ViewModel> extends LazyViewModel<VM> {
  public ViewModelFactory(
      KClass<VM> viewModelClass,
      Function0<? extends ViewModelStore> storeProducer,
      Function0<? extends ViewModelProvider.Factory> factoryProducer,
      Function0<?> extrasProducer) {
    super(viewModelClass, storeProducer, factoryProducer, extrasProducer);
  }
}
