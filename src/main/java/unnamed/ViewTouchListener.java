package unnamed;

import android.view.MotionEvent;
import android.view.View;

/** Touch listener for a view inside a scrolling screen; kind 1 keeps a drag on the view from scrolling its parent. */
public final class ViewTouchListener implements View.OnTouchListener {
    private final int kind;

    public ViewTouchListener(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (kind == 1 && view.getParent() != null) {
            int action = event.getActionMasked();
            view.getParent().requestDisallowInterceptTouchEvent(
                    action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        }
        return false;
    }
}
