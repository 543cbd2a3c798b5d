// Stand-in for androidx.lifecycle.ViewModelLazy: a kotlin.Lazy that fetches its ViewModel from the owner's store on first use.
package androidx.lifecycle;

import kotlin.Lazy;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public class ViewModelLazy<VM extends ViewModel> implements Lazy<VM> {
  private final KClass<VM> viewModelClass;
  private final Function0<? extends ViewModelStore> storeProducer;
  private final Function0<? extends ViewModelProvider.Factory> factoryProducer;
  private final Function0<?> extrasProducer;
  private VM cached;

  /** The extras producer's CreationExtras (the owner's default arguments) go to the factory when it makes the model. */
  public ViewModelLazy(
      KClass<VM> viewModelClass,
      Function0<? extends ViewModelStore> storeProducer,
      Function0<? extends ViewModelProvider.Factory> factoryProducer,
      Function0<?> extrasProducer) {
    this.viewModelClass = viewModelClass;
    this.storeProducer = storeProducer;
    this.factoryProducer = factoryProducer;
    this.extrasProducer = extrasProducer;
  }

  @Override
  public VM getValue() {
    if (cached == null) {
      Object extras = extrasProducer == null ? null : extrasProducer.invoke();
      ViewModelProvider provider = extras instanceof androidx.lifecycle.viewmodel.CreationExtras
          ? new ViewModelProvider(storeProducer.invoke(), factoryProducer.invoke(), (androidx.lifecycle.viewmodel.CreationExtras) extras)
          : new ViewModelProvider(storeProducer.invoke(), factoryProducer.invoke());
      cached = provider.get(JvmClassMappingKt.getJavaClass(viewModelClass));
    }
    return cached;
  }

  /** getValue under its shrunk name. */
  public VM b() {
    return getValue();
  }

  @Override
  public boolean isInitialized() {
    return cached != null;
  }
}
