package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Hears the setup wizard's link clicks (LINK_SPAN_CLICKED, sent in process) while the restore
 * choice screen is resumed; the data disclaimer's learn-more link opens the data learn-more dialog.
 */
final class LinkClickReceiver extends BroadcastReceiver {

  final RestoreChoiceFragment2 owner;

  public LinkClickReceiver(RestoreChoiceFragment2 fragment) {
    this.owner = fragment;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    Bundle extras = intent.getExtras();
    if (extras != null && "restore_choice_data_disclaimer_learn_more".equals(extras.getString("id"))) {
      // guess: kind 2 is the data restore's learn-more (the categories and what each restores).
      LearnMoreDialogFragment.newInstance(2).show(owner.fragmentManager, "DIALOG");
    }
  }
}
