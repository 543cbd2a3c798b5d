// Stand-in for androidx.lifecycle.ViewModel: a screen's state holder, kept by a ViewModelStore and cleared with it.
package androidx.lifecycle;

public abstract class ViewModel {
  private boolean cleared;

  /** Called once when the owning store is cleared (the screen is gone for good). */
  protected void onCleared() {}

  final void clear() {
    if (!cleared) {
      cleared = true;
      onCleared();
    }
  }
}
