package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * A runnable over two captured objects; kind picks what it does. Kind 9 (ActionableListsAdapter)
 * ends a landing row's priority-icon fade-out: the icon goes away and the row's Lottie animation
 * plays in its place.
 */
public final class IndexedRunnable implements Runnable {
    private final int kind;
    public final Object first;
    public final Object second;

    public IndexedRunnable(Object first, Object second, int kind, short[] unused) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 9: {
                // guess: no file shows this end action's body; the icon is hidden and the
                // (possibly absent) Lottie view shown and played.
                ((ImageView) first).setVisibility(View.GONE);
                LottieAnimationView lottie = (LottieAnimationView) second;
                if (lottie != null) {
                    lottie.setVisibility(View.VISIBLE);
                    lottie.g();
                }
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
