/*
 * Forwards each CompoundButton checked-state change to a Kotlin two-argument function, passing the
 * button and the new checked value, boxed.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

import android.widget.CompoundButton;

public final class CheckedChangeAdapter implements CompoundButton.OnCheckedChangeListener {

  public final Function2 listener;

  public CheckedChangeAdapter(Function2 listener) {
    this.listener = listener;
  }

  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    this.listener.invoke(buttonView, isChecked);
  }
}
