package unnamed;

import androidx.lifecycle.Observer;

/** What a flow activity does once its {@link UserSetupState} is ready. */
public interface StepListener extends Observer<UserSetupState> {

  void onStep(UserSetupState state);

  @Override
  default void onChanged(UserSetupState state) {
    onStep(state);
  }
}
