/*
 * Primary-button handler for ConfirmFragment. It casts the host activity to ResultListener and
 * calls onFinish, so a host of any other type throws ClassCastException.
 */
package unnamed;

import android.view.View;

public final class NextClickListener implements View.OnClickListener {
  public final ConfirmFragment fragment;

  @Override
  public final void onClick(View view) {
    ((ResultListener) fragment.getHostActivity()).onFinish();
  }

  public NextClickListener(ConfirmFragment confirmFragment) {
    fragment = confirmFragment;
  }
}
