/*
 * Wraps another accessibility node provider for LockPatternView2, passing node creation straight
 * through and post-processing performed actions. After the wrapped provider reports success,
 * gaining accessibility focus moves the view's focused cell and highlight and refreshes both
 * affected virtual nodes, while clearing focus just drops the highlight. Virtual ids are cell
 * indices plus one.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import com.google.android.libraries.auth.lskfui.LockPatternView2;

final class PatternAccessibilityNodeProvider
    extends AccessibilityNodeProvider
{
    final AccessibilityNodeProvider delegate;
    final LockPatternView2AccessibilityHelper helper;
    
    public PatternAccessibilityNodeProvider(final LockPatternView2AccessibilityHelper helper, final AccessibilityNodeProvider delegate) {
        this.delegate = delegate;
        this.helper = helper;
    }
    
    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(final int n) {
        return this.delegate.createAccessibilityNodeInfo(n);
    }
    
    @Override
    public final boolean performAction(final int n, int n2, final Bundle bundle) {
        final boolean performAction = this.delegate.performAction(n, n2, bundle);
        // Nothing else happens when the wrapped provider did not handle the action.
        if (!performAction) {
            return performAction;
        }
        // 64 is ACTION_ACCESSIBILITY_FOCUS; the parameter is reused for the cell index, so id 5
        // becomes index 4. Invalid indices fall through and return the delegate's result.
        if (n2 == 64) {
            n2 = n - 1;
            if (LockPatternView2.isValidCell(n2)) {
                final LockPatternView2AccessibilityHelper helper = this.helper;
                final LockPatternView2 patternView = helper.patternView;
                // The old id is read before the index is overwritten, so both the previously and
                // newly focused nodes get invalidated.
                final int previousId = patternView.keyboardPosition + 1;
                patternView.keyboardPosition = n2;
                // Highlighting applies only when input and the view are enabled and the cell is
                // not already selected.
                patternView.keyboardHighlight = (patternView.enabled && patternView.isEnabled() && !patternView.isCellSelected(n2));
                patternView.invalidate();
                helper.invalidateVirtualView(previousId, 0);
                helper.invalidateVirtualView(patternView.keyboardPosition + 1, 0);
                return performAction;
            }
        }
        else if (n2 == 128) {
            final LockPatternView2 patternView2 = this.helper.patternView;
            patternView2.keyboardHighlight = false;
            patternView2.invalidate();
            return true;
        }
        return performAction;
    }
}
