// Stand-in for androidx.lifecycle.ViewModel, with the key of the
// fragment's arguments in its creation extras (SavedStateHandleSupport.DEFAULT_ARGS_KEY) as c.
package unnamed;

import android.os.Bundle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

public abstract class DefaultArgsViewModel extends ViewModel {
  public static final CreationExtras.Key<Bundle> c = SavedStateHandleSupport.DEFAULT_ARGS_KEY;
}
