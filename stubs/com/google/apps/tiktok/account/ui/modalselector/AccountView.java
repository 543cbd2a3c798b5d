// Stand-in for tiktok's AccountView: a row that shows an account.
package com.google.apps.tiktok.account.ui.modalselector;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AccountView extends LinearLayout {
  public AccountView(Context context) {
    super(context);
  }

  public AccountView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
