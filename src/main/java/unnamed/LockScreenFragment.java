/*
 * Base fragment for entering a lock screen credential inside KeyRecoveryLockScreenEntryActivity.
 * createArguments packs the lock type, title and cancel text into a Bundle under fixed keys, and
 * onCreate reads those same keys back, so the two sets of keys must stay identical. The Bundle
 * also gets two boolean entries that onCreate never reads. The host activity is held only between
 * onAttach and onDetach, and subclasses handle results in onResultReceived.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.android.apps.pixelmigrate.cloudrestore.component.KeyRecoveryLockScreenEntryActivity;

public abstract class LockScreenFragment extends ToolbarFragment {
   public String cancelText;
   KeyRecoveryLockScreenEntryActivity activity;
   LockScreenType lockScreenType;
   public String title;

   public static Bundle createArguments(LockScreenType type, String title, String cancelText) {
      Bundle arguments = new Bundle();
      arguments.putSerializable("lock_screen_type", type);
      arguments.putString("title", title);
      arguments.putString("cancel_string", cancelText);
      arguments.putSerializable("offer_setting_lockscreen", false);
      arguments.putSerializable("show_error_message", true);
      return arguments;
   }

   /**
    * Error code 2 gives the lock type's title string, and any other code gives one fixed string
    * resource. lockScreenType is set in onCreate, so calling this earlier dereferences null.
    */
   final String getErrorMessage(int errorCode) {
      String message;
      if (errorCode == 2) {
         message = this.getString(this.lockScreenType.titleResId);
      } else {
         message = this.getString(2132017616);
      }

      return message;
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      // The cast throws ClassCastException if the fragment is attached to any other kind of
      // context.
      this.activity = (KeyRecoveryLockScreenEntryActivity)context;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.title = this.arguments.getString("title");
      this.lockScreenType = (LockScreenType)this.arguments.getSerializable("lock_screen_type");
      this.cancelText = this.arguments.getString("cancel_string");
   }

   @Override
   public final void onDetach() {
      super.onDetach();
      // Drops the reference so the fragment does not keep a detached activity alive.
      this.activity = null;
   }

   public abstract void onResultReceived(int result);
}
