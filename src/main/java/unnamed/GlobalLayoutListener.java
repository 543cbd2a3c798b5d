package unnamed;

import android.view.ViewTreeObserver;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Watches the app picker's list until it has been laid out once (AbstractAppPickerFragment adds it
 * when it builds its layout).
 */
// guess: what the first commit did after that layout is in no file; it only stops listening.
public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final RecyclerView recyclerView;

    public GlobalLayoutListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onGlobalLayout() {
        recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
