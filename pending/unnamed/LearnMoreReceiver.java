/*
 * Waits for broadcasts on behalf of a RestoreChoiceFragment. When the extras carry an "id" equal
 * to the data-disclaimer learn-more id, it asks that fragment to show its info dialog. Any other
 * broadcast is ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

final class LearnMoreReceiver extends BroadcastReceiver {
    final RestoreChoiceFragment owner;

    public LearnMoreReceiver(RestoreChoiceFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // Intent.getExtras can return null, so that is checked first. The constant-first equals
        // also yields false when the id extra is missing.
        if (bundle != null && "restore_choice_data_disclaimer_learn_more".equals(bundle.getString("id"))) {
            this.owner.showInfoDialog();
        }
    }
}
