package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;

/**
 * Hands a fragment's lazy view model one of the fragment's parts, chosen by kind: 10 the
 * view-model store, 11 the default creation extras, 12 the default factory; 13, 14 and 15 the same
 * parts of the fragment's activity (a view model shared with the activity, as the export screens'
 * ExportViewModel is).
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
        return fragment.getViewModelStore();
      case 11:
        return fragment.getDefaultViewModelCreationExtras();
      case 12:
        return fragment.getDefaultViewModelProviderFactory();
      case 13:
        return fragment.requireActivity().getViewModelStore();
      case 14:
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
      case 15:
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
      default:
        throw new IllegalStateException("No fragment part of kind " + kind);
    }
  }
}
