/*
 * Gives LockPatternView2's nine cells virtual accessibility nodes, ids 1 to 9 in row-major order,
 * with labels, focus, click state and square bounds sized by the cell hit radius. Cells are
 * exposed while explore-by-touch or accessibility entry mode is on. In entry mode labels reflect
 * whether a cell is selected, a click selects the cell through the view, and a cached
 * PatternAccessibilityNodeProvider wraps the base provider to track focus; outside entry mode a
 * click only refreshes the node and sends a click event.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import com.google.android.libraries.auth.lskfui.LockPatternView2;

import java.util.List;

public final class LockPatternView2AccessibilityHelper extends TouchExplorationHelper
{
    final LockPatternView2 patternView;
    /**
     * Created on first request in entry mode and then reused, so it wraps whichever base provider
     * was returned at that time.
     */
    private AccessibilityNodeProvider nodeProvider;
    private final Rect tmpBounds;
    
    public LockPatternView2AccessibilityHelper(final LockPatternView2 patternView, final View view) {
        super(view);
        this.nodeProvider = null;
        this.tmpBounds = new Rect();
        this.patternView = patternView;
    }
    
    private final CharSequence getCellText(final int n) {
        final LockPatternView2 patternView = this.patternView;
        final Resources resources = patternView.getResources();
        // In entry mode the alternate string is used for the "no cell" id, out-of-range ids and
        // unselected cells; selected cells, and every cell outside entry mode, use the other
        // string. Both are formatted with the id.
        if (patternView.accessibilityEnabled) {
            if (n == Integer.MIN_VALUE) {
                return (CharSequence)resources.getString(2132017610, new Object[] { n });
            }
            final int index = n - 1;
            if (!LockPatternView2.isValidCell(index) || !patternView.isCellSelected(index)) {
                return (CharSequence)resources.getString(2132017610, new Object[] { n });
            }
        }
        return (CharSequence)resources.getString(2132017609, new Object[] { n });
    }
    
    @Override
    protected final int getVirtualViewAt(final float n, final float n2) {
        final LockPatternView2 patternView = this.patternView;
        // A miss returns Integer.MIN_VALUE; a hit maps row 1, column 2 to 1 * 3 + 2 + 1 = 6.
        final Cell cell = patternView.detectCellAt(n, n2);
        if (cell == null) {
            return Integer.MIN_VALUE;
        }
        final int a = cell.row;
        final int b = cell.column;
        final boolean drawn = patternView.cellSelected[a][b];
        return a * 3 + b + 1;
    }
    
    @Override
    protected final void getVisibleVirtualViews(final List list) {
        // With both modes off the list stays empty and no virtual cells are offered.
        if (this.patternView.patternInProgress || this.patternView.accessibilityEnabled) {
            for (int i = 1; i < 10; ++i) {
                list.add(i);
            }
        }
    }
    
    @Override
    protected final void onPopulateEventForVirtualView(final int n, final AccessibilityEvent accessibilityEvent) {
        // Ids outside 1 to 9 add no text to the event.
        if (!LockPatternView2.isValidCell(n - 1)) {
            return;
        }
        accessibilityEvent.getText().add(this.getCellText(n));
    }
    
    @Override
    protected final void onPopulateNodeForVirtualView(final int n, final AccessibilityNodeInfo accessibilityNodeInfo) {
        final CharSequence cellText = this.getCellText(n);
        accessibilityNodeInfo.setText(cellText);
        accessibilityNodeInfo.setContentDescription(cellText);
        final LockPatternView2 patternView = this.patternView;
        if (patternView.patternInProgress || patternView.accessibilityEnabled) {
            final int n2 = n - 1;
            accessibilityNodeInfo.setFocusable(true);
            // The view stores a zero-based index, so it is compared against n - 1.
            accessibilityNodeInfo.setFocused(n2 == patternView.keyboardPosition);
            accessibilityNodeInfo.setVisibleToUser(true);
            if (patternView.isEnabled()) {
                // Clickable only for enabled input, a real cell id and a cell not yet selected, so
                // a selected cell cannot be clicked again.
                if (patternView.enabled && n != Integer.MIN_VALUE && LockPatternView2.isValidCell(n2) && !patternView.isCellSelected(n2)) {
                    accessibilityNodeInfo.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);
                    accessibilityNodeInfo.setClickable(true);
                }
            }
        }
        final int index = n - 1;
        final Rect tmpBounds = this.tmpBounds;
        final float a = patternView.getCellCenterX(index % 3);
        final float b = patternView.getCellCenterY(index / 3);
        // Bounds are a square around the cell centre: centre 200 with radius 40 gives 160 to 240
        // on each axis.
        final float g = patternView.hitRadius;
        tmpBounds.left = (int)(a - g);
        tmpBounds.right = (int)(a + g);
        tmpBounds.top = (int)(b - g);
        tmpBounds.bottom = (int)(b + g);
        accessibilityNodeInfo.setBoundsInParent(this.tmpBounds);
    }
    
    @Override
    public final AccessibilityNodeProvider getAccessibilityNodeProvider(final View view) {
        // Outside entry mode the base provider is used directly, and the cached wrapper is kept
        // for a later switch back.
        if (!this.patternView.accessibilityEnabled) {
            return super.getAccessibilityNodeProvider(view);
        }
        AccessibilityNodeProvider accessibilityNodeProvider;
        if ((accessibilityNodeProvider = this.nodeProvider) == null) {
            accessibilityNodeProvider = new PatternAccessibilityNodeProvider(this, super.getAccessibilityNodeProvider(view));
            this.nodeProvider = accessibilityNodeProvider;
        }
        return accessibilityNodeProvider;
    }
    
    @Override
    protected final boolean onPerformActionForVirtualView(final int n, final int n2) {
        if (n2 == 16) {
            final LockPatternView2 patternView = this.patternView;
            // 16 is ACTION_CLICK. In entry mode the result is whatever tryAddCell returns for
            // index n - 1; otherwise the node is refreshed, a TYPE_VIEW_CLICKED event is sent and
            // true is returned.
            if (patternView.accessibilityEnabled) {
                return patternView.tryAddCell(n - 1);
            }
            this.invalidateVirtualView(n, 0);
            this.sendEventForVirtualView(n, 1);
            return true;
        }
        return false;
    }
    
    @Override
    public final void onPopulateAccessibilityEvent(final View view, final AccessibilityEvent accessibilityEvent) {
        super.onPopulateAccessibilityEvent(view, accessibilityEvent);
        final LockPatternView2 patternView = this.patternView;
        // A fixed string resource becomes the content description when neither mode is on.
        if (!patternView.patternInProgress && !patternView.accessibilityEnabled) {
            accessibilityEvent.setContentDescription(this.patternView.getContext().getText(2132017608));
        }
    }
}
