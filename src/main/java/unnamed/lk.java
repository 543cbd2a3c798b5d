package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The navigation controller's two deferred steps, picked by kind: 8 runs after each back-stack
 * change and enables the back callback only while a started controller has more than one entry to
 * go back through; 9 makes the graph inflater over the controller's navigators (NavHelper's lazy
 * graph).
 */
public final class lk implements Function0 {
    private final NavHelper owner;
    private final int kind;

    public lk(NavHelper owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 9) {
            return new NavInflater(owner.context, owner.navController.k);
        }
        // Called from NavControllerState's constructor chain too, before NavHelper has set its back callback.
        OnBackPressedCallback backCallback = owner.backCallback;
        if (backCallback != null) {
            // The graph's own entry is no destination to go back to.
            backCallback.e(owner.started && owner.navController.e.stream().filter(entry -> entry.a != owner.navController.b).count() > 1);
        }
        return Unit.INSTANCE;
    }
}
