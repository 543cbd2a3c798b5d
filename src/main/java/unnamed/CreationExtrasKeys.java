package unnamed;

import android.os.Bundle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;

/** androidx's SavedStateHandleSupport keys under the name part of the code uses for them. */
public final class CreationExtrasKeys {
  public static final CreationExtras.Key<Bundle> DEFAULT_ARGS_KEY = SavedStateHandleSupport.DEFAULT_ARGS_KEY;

  private CreationExtrasKeys() {}
}
