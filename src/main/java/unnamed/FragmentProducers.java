package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;

/**
 * Hands a fragment's lazy view model one of the fragment's parts, chosen by kind: 10 and 13 the
 * view-model store, 11 and 14 the default creation extras, 12 and 15 the default factory.
 */
@SuppressWarnings("rawtypes")
public final class FragmentProducers implements Function0 {
  private final Fragment fragment;
  private final int kind;

  public FragmentProducers(Fragment fragment, int kind) {
    this.fragment = fragment;
    this.kind = kind;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 10:
      case 13:
        return fragment.getViewModelStore();
      case 11:
      case 14:
        return fragment.getDefaultViewModelCreationExtras();
      case 12:
      case 15:
        return fragment.getDefaultViewModelProviderFactory();
      default:
        throw new IllegalStateException("No fragment part of kind " + kind);
    }
  }
}
