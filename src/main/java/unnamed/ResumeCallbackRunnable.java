/*
 * Runnable that makes the migration activity react to its current state and then refreshes the
 * fragment it is showing, skipping the refresh when there is none.
 */
package unnamed;

public final class ResumeCallbackRunnable implements Runnable{
  public final BaseMigrationActivity owner;

  public ResumeCallbackRunnable(BaseMigrationActivity owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    final BaseMigrationActivity activity = this.owner;
    activity.reactToStateChange();
    final BaseFragment currentFragment = activity.getCurrentFragment();
    if (currentFragment != null) {
      currentFragment.refresh();
    }
  }
}
