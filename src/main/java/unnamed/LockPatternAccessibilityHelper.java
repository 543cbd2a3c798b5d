/*
 * Exposes the nine cells of a 3x3 lock pattern view as virtual accessibility nodes numbered 1 to
 * 9, in row-major order. Touch exploration maps a touch point to a cell id, and each id gets a
 * localized label, focus and click state, and bounds derived from the pattern view's cell centres
 * and hit factor. Cells are listed as visible only while the pattern view accepts input. Clicking
 * a virtual cell just refreshes its node and sends a click event.
 */
package unnamed;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.libraries.auth.lskfui.LockPatternView;

import java.util.List;

public final class LockPatternAccessibilityHelper extends TouchExplorationHelper
{
    final LockPatternView patternView;
    private Rect tmpBounds;
    /**
     * Maps cell id 1 to 9 to a ValueHolder with the cell's label, built once in the constructor
     * and read when events are populated.
     */
    private final SparseArray cellDescriptions;
    
    public LockPatternAccessibilityHelper(final LockPatternView patternView, final View view) {
        super(view);
        this.cellDescriptions = new SparseArray();
        this.tmpBounds = new Rect();
        this.patternView = patternView;
        // Ids start at 1 and stop at 9; any other id has no entry, so events for it get no added
        // text.
        for (int i = 1; i < 10; ++i) {
            this.cellDescriptions.put(i, (Object)new ValueHolder(this.getCellText(i), (short[])null));
        }
    }
    
    private final CharSequence getCellText(final int i) {
        return this.patternView.getResources().getString(2132017609, new Object[] { i });
    }
    
    private final boolean isCellClickable(final int n) {
        // Id to grid: n = 5 gives index 4, row 4 / 3 = 1, column 4 % 3 = 1. Integer.MIN_VALUE, the
        // "no cell" id, is never clickable.
        return n != Integer.MIN_VALUE && !this.patternView.cellChecked[(n - 1) / 3][(n - 1) % 3];
    }
    
    @Override
    protected final int getVirtualViewAt(final float n, final float n2) {
        final LockPatternView patternView = this.patternView;
        final int row = patternView.getRowIndex(n2);
        if (row >= 0) {
            final int column = patternView.getColumnIndex(n);
            if (column >= 0 && patternView.cellChecked[row][column]) {
                // Row-major id: row 2, column 0 gives 2 * 3 + 0 + 1 = 7. A miss on either axis, or
                // a cell whose cellChecked entry is false, returns Integer.MIN_VALUE.
                return row * 3 + column + 1;
            }
        }
        return Integer.MIN_VALUE;
    }
    
    @Override
    protected final void getVisibleVirtualViews(final List list) {
        // With input disabled the list stays empty, so no virtual cells are offered.
        if (this.patternView.inputEnabled) {
            for (int i = 1; i < 10; ++i) {
                list.add(i);
            }
        }
    }
    
    @Override
    protected final void onPopulateEventForVirtualView(final int n, final AccessibilityEvent accessibilityEvent) {
        final ValueHolder holder = (ValueHolder)this.cellDescriptions.get(n);
        if (holder != null) {
            accessibilityEvent.getText().add(holder.value);
        }
    }
    
    @Override
    protected final void onPopulateNodeForVirtualView(final int n, final AccessibilityNodeInfo accessibilityNodeInfo) {
        accessibilityNodeInfo.setText(this.getCellText(n));
        accessibilityNodeInfo.setContentDescription(this.getCellText(n));
        if (this.patternView.inputEnabled) {
            accessibilityNodeInfo.setFocusable(true);
            if (this.isCellClickable(n)) {
                accessibilityNodeInfo.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);
                accessibilityNodeInfo.setClickable(this.isCellClickable(n));
            }
        }
        final int n2 = n - 1;
        final int n3 = n2 % 3;
        final int n4 = n2 / 3;
        final Rect tmpBounds = this.tmpBounds;
        final float a = this.patternView.getCellCenterX(n3);
        final float b = this.patternView.getCellCenterY(n4);
        final LockPatternView patternView = this.patternView;
        // Half the hit area: hitFactor 0.6 and cellWidth 100 give 30, so a column centred at 150
        // spans 120 to 180; the vertical extent uses cellHeight the same way.
        final float n5 = patternView.hitFactor * patternView.cellWidth * 0.5f;
        tmpBounds.left = (int)(a - n5);
        tmpBounds.right = (int)(a + n5);
        final float n6 = patternView.cellHeight * patternView.hitFactor * 0.5f;
        tmpBounds.top = (int)(b - n6);
        tmpBounds.bottom = (int)(b + n6);
        accessibilityNodeInfo.setBoundsInParent(this.tmpBounds);
    }
    
    @Override
    protected final boolean onPerformActionForVirtualView(final int n, final int n2) {
        // 16 is AccessibilityNodeInfo.ACTION_CLICK; the node is refreshed and an event of type 1,
        // TYPE_VIEW_CLICKED, is sent. Any other action is reported as not handled.
        if (n2 == 16) {
            this.invalidateVirtualView(n, 0);
            this.sendEventForVirtualView(n, 1);
            return true;
        }
        return false;
    }
    
    @Override
    public final void onPopulateAccessibilityEvent(final View view, final AccessibilityEvent accessibilityEvent) {
        super.onPopulateAccessibilityEvent(view, accessibilityEvent);
        // When input is disabled, a fixed string resource replaces the content description of the
        // whole view's event.
        if (!this.patternView.inputEnabled) {
            accessibilityEvent.setContentDescription(this.patternView.getContext().getText(2132017608));
        }
    }
}
