/*
 * Base fragment that shows a title on a GlifLayout and copies it to the activity title.
 */
package unnamed;

import android.view.accessibility.AccessibilityEvent;
import androidx.fragment.app.Fragment;
import com.google.android.setupdesign.GlifLayout;

import java.util.Objects;

public class ToolbarFragment extends Fragment {

  public final void setTitleText(GlifLayout layout, CharSequence charSequence) {
    layout.F(charSequence);
    // The activity title is set, and a window-state accessibility event sent, only when the title
    // differs, so repeating a title triggers no new event; with no attached activity only the
    // layout is updated.
    if (getActivity() != null && !Objects.equals(charSequence, getActivity().getTitle())) {
      getActivity().setTitle(charSequence);
      getActivity().getWindow().getDecorView().sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
    }
  }
}
