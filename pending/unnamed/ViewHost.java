package unnamed;

/**
 * A runnable that R8 merged from several lambdas, told apart by the kind given at construction. Only
 * kind 9 is constructed (FastScroller's hide runnable): it fades the scroll bars out over 500 ms when
 * they are shown or fading in.
 */
// guess: written from its one caller (new ViewHost(fastScroller, 9, null)); the body is RecyclerView's
// FastScroller.hide(500), which the first commit's FastScroller lacks.
final class ViewHost implements Runnable {
    private final Object owner;
    private final int kind;
    private final Object extra;

    public ViewHost(Object owner, int kind, Object extra) {
        this.owner = owner;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 9: {
                FastScroller scroller = (FastScroller) owner;
                switch (scroller.animationState) {
                    case 1:
                        scroller.showHideAnimator.cancel();
                        // fall through: a fade-in is cancelled, then faded out like a shown bar
                    case 2:
                        scroller.animationState = 3;
                        scroller.showHideAnimator.setFloatValues(
                                ((Float) scroller.showHideAnimator.getAnimatedValue()).floatValue(), 0.0f);
                        scroller.showHideAnimator.setDuration(500L);
                        scroller.showHideAnimator.start();
                        return;
                    default:
                        return;
                }
            }
            default:
                throw new IllegalStateException("ViewHost kind " + kind);
        }
    }
}
