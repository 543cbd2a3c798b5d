/*
 * Continue listener for the confirmation screen. It casts the activity to ContinueListener, so the
 * activity must implement it.
 */
package unnamed;

import android.view.View;

/** Lets the host activity continue the setup flow on click. */
public final class ContinueClickListener2 implements View.OnClickListener {
  public final ConfirmationFragment fragment;

  public ContinueClickListener2(ConfirmationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    ((ContinueListener) fragment.getActivity()).onContinue();
  }
}
