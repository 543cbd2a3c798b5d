package unnamed;

import android.view.View;

/**
 * Footer-button handler for SwitchChoiceFragment that maps a fixed choice to a ChoiceListener
 * call. Choice 0 calls onSecondOption, 1 calls onFirstOption, 2 calls onThirdOption, and any other
 * value calls onBack.
 */
public final class ChoiceClickListener implements View.OnClickListener {
  public final SwitchChoiceFragment fragment;
  /**
   * The one-argument constructor leaves this at 0, which calls onSecondOption.
   */
  private int choice;

  @Override
  public final void onClick(View view) {
    switch (choice) {
      case 0:
        fragment.getListener().onSecondOption();
        return;
      case 1:
        fragment.getListener().onFirstOption();
        return;
      case 2:
        fragment.getListener().onThirdOption();
        return;
      default:
        fragment.getListener().onBack();
        return;
    }
  }

  public ChoiceClickListener(SwitchChoiceFragment switchChoiceFragment) {
    fragment = switchChoiceFragment;
  }

  public ChoiceClickListener(SwitchChoiceFragment switchChoiceFragment, int choice) {
    this.choice = choice;
    fragment = switchChoiceFragment;
  }
}
