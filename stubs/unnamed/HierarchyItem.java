// Stand-in for setupdesign's IItem (the app's renamed copy): one list row, which binds itself to
// a view made from its layout. The app's rows implement it under two sets of names (layout:
// getLayoutResource or bK; bind: onBindView or c; enabled: isEnabled or bR; visible: isVisible or
// bM; divider: isDividerAllowed or bQ; checked: isChecked or bL), so each readable method falls
// back on its short twin, and the adapter calls the readable ones and c.
package unnamed;

import android.view.View;

public interface HierarchyItem {
  /** The row's layout resource, or 0 for a plain row built in code. */
  default int getLayoutResource() {
    return bK();
  }

  default int bK() {
    return 0;
  }

  /** Shows this row in {@code view}. */
  default void c(View view) {
    onBindView(view);
  }

  default void onBindView(View view) {}

  /** Whether the row can be clicked. */
  default boolean isEnabled() {
    return bR();
  }

  default boolean bR() {
    return true;
  }

  default boolean isVisible() {
    return bM();
  }

  default boolean bM() {
    return true;
  }

  default boolean isDividerAllowed() {
    return bQ();
  }

  default boolean bQ() {
    return true;
  }

  default boolean isChecked() {
    return bL();
  }

  default boolean bL() {
    return false;
  }
}
