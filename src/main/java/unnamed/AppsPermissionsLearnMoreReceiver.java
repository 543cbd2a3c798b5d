/*
 * Broadcast receiver tied to one AppPickerFragment2 that opens a learn-more dialog only for
 * intents whose extras carry the matching id.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

final class AppsPermissionsLearnMoreReceiver extends BroadcastReceiver {

    final AppPickerFragment2 owner;

    public AppsPermissionsLearnMoreReceiver(AppPickerFragment2 fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        // Intents with no extras, or with any other id, are ignored.
        if (extras != null && "apps_permissions_learn_more".equals(extras.getString("id"))) {
            AppPickerFragment2 fragment = this.owner;
            // The dialog shows the iOS permissions text, including during an OS migration.
            LearnMoreDialogFragment.newInstance(3, fragment.iosPermissionsDescription).show(fragment.fragmentManager, "DIALOG");
        }
    }
}
