// Stand-in for tiktok's account selector activity.
package com.google.apps.tiktok.account.ui.modalselector;

public class SelectAccountActivity extends android.app.Activity {
}
