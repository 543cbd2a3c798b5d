package unnamed;

/**
 * androidx's ViewModel under the name part of the code uses for it; its subclasses override d(),
 * the name onCleared has here.
 */
public abstract class ClearableViewModel extends androidx.lifecycle.ViewModel {
  protected void d() {}

  @Override
  protected final void onCleared() {
    d();
  }
}
