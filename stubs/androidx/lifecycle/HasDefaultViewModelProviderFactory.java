// Stand-in for androidx.lifecycle.HasDefaultViewModelProviderFactory: an owner that says which factory makes its ViewModels.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public interface HasDefaultViewModelProviderFactory {
  ViewModelProvider.Factory getDefaultViewModelProviderFactory();

  /** What the default factory is handed when it makes a ViewModel. */
  default CreationExtras getDefaultViewModelCreationExtras() {
    return CreationExtras.Empty.INSTANCE;
  }

  /** getDefaultViewModelCreationExtras under its shrunk name. */
  default CreationExtras S() {
    return getDefaultViewModelCreationExtras();
  }
}
