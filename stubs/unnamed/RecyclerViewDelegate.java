// Stand-in for androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate (shrunk name): the list-level delegate that item delegates consult.
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Accessibility for a RecyclerView; its item delegates ask it whether to skip item info. */
public class RecyclerViewDelegate extends AccessibilityDelegateWrapper {
    public final RecyclerView recyclerView;

    public RecyclerViewDelegate(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Whether item info is to be skipped while the list has adapter changes not laid out yet; the
     * stand-in RecyclerView applies adapter changes at once, so it never has any.
     */
    public boolean shouldIgnore() {
        return false;
    }
}
