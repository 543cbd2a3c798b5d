package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import android.app.Activity;

public interface UiState {
  /**
   * Four eligibility checks, then the back handler and the fragment to show.
   */
  boolean isFinalHoldComplete(D2dMigrateState migrateState);
  boolean isSummaryReceived(D2dMigrateState migrateState);
  boolean isInitialState(D2dMigrateState migrateState);
  boolean isTransferInProgress(D2dMigrateState migrateState);
  boolean handleBackPressed(D2dMigrateState migrateState, Activity activity, Fragment setupFragment);
  Fragment getAndUpdateFragment(Fragment accountInfo, D2dMigrateState migrateState, FragmentActivity host);

  /** Builds the check detail that the builder holds. */
  static <T> T finishDetail(MessageBuilder<?> builder) {
    return ProtoSetters.built(builder);
  }

  /** The category number a summary stores for a resource type's enum code (see EnumConverter). */
  static int categoryFor(int code) {
    return code == 1 ? UnknownValues.unrecognized() : code - 2;
  }
}
