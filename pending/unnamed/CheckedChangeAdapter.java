package unnamed;

import android.widget.CompoundButton;

/**
 * Passes each checked change, with the button and new state, to listener.a.
 */
public final class CheckedChangeAdapter implements CompoundButton.OnCheckedChangeListener {

  public final thh listener;

  public CheckedChangeAdapter(thh listener) {
    this.listener = listener;
  }

  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    this.listener.a(buttonView, isChecked);
  }
}
