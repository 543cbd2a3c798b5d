// Stand-in for com.google.android.material.bottomsheet.BottomSheetDialog: the backup prompt's dialog
// (DialogViewBinder kind 4 takes it as a ComponentDialog). Only the themed constructor is called; it is
// the AppCompatDialog stand-in (DialogHost) with the fragment's theme.
package com.google.android.material.bottomsheet;

import android.content.Context;
import unnamed.DialogHost;

public class BottomSheetDialog extends DialogHost {
  public BottomSheetDialog(Context context, int themeResId) {
    super(context, themeResId);
  }
}
