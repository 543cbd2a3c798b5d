package unnamed;

import android.view.View;

/**
 * Adjusts a view to the window insets it receives and returns the insets left for its children.
 */
public interface InsetsListener {
  WindowInsetsData onApplyInsets(View view, WindowInsetsData insets);
}
