package unnamed;

import com.google.android.libraries.auth.lskfui.LockPatternView;

/**
 * Runs when a newly drawn cell's dot has grown: shrinks it back to the rest radius in 192 ms
 * (kind 1; the only kind the view uses).
 */
public final class CellActivateRunnable implements Runnable {
    private final LockPatternView view;
    private final CellState state;
    private final int kind;

    public CellActivateRunnable(LockPatternView view, CellState state, int kind, Object unused) {
        this.view = view;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
        view.animateCellDot(view.dotSize / 2.0f, view.circleSize / 2.0f, 192L, view.fastOutSlowInterpolator, state, null);
    }
}
