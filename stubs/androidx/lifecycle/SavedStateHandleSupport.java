// Stand-in for androidx.lifecycle.SavedStateHandleSupport: the extras key under which a screen hands its arguments
// to the ViewModels made for it.
package androidx.lifecycle;

import android.os.Bundle;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class SavedStateHandleSupport {
  public static final CreationExtras.Key<Bundle> DEFAULT_ARGS_KEY = new CreationExtras.Key<Bundle>() {};

  private SavedStateHandleSupport() {}
}
