// Stand-in for androidx.lifecycle.ViewModelStoreOwner: anything that keeps a ViewModelStore (activity, fragment).
package androidx.lifecycle;

public interface ViewModelStoreOwner {
  ViewModelStore getViewModelStore();

  /** getViewModelStore under its shrunk name. */
  default ViewModelStore R() {
    return getViewModelStore();
  }
}
