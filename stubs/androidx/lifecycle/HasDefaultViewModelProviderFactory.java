// Stand-in for androidx.lifecycle.HasDefaultViewModelProviderFactory: an owner that says which factory makes its ViewModels.
package androidx.lifecycle;

public interface HasDefaultViewModelProviderFactory {
  ViewModelProvider.Factory getDefaultViewModelProviderFactory();
}
