package unnamed;

import com.airbnb.lottie.LottieAnimationView;

/** An action on a view, run later: kind 15 plays an illustration's animation. */
public final class ViewAction implements Runnable {
    private final Object view;
    private final int kind;

    public ViewAction(Object view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 15:
                ((LottieAnimationView) view).g();
                return;
            default:
                throw new IllegalStateException("Unknown view action " + kind);
        }
    }
}
