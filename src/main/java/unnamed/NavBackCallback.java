/*
 * Back-press callback, created disabled, whose b() runs its NavHelper's popIfAny.
 */
package unnamed;

public final class NavBackCallback extends OnBackPressedCallback {
    final NavHelper owner;

    public NavBackCallback(NavHelper owner) {
        super(false);
        this.owner = owner;
    }

    @Override
    public final void b() {
        this.owner.popIfAny();
    }
}
