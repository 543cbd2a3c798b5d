package unnamed;

import kotlin.jvm.functions.Function0;

/** Lazy parts of a component reference: kind 18 its package, kind 19 its subcomponent. */
public final class Supplier2 implements Function0 {
    private final ComponentIdentifier component;
    private final int kind;

    public Supplier2(ComponentIdentifier component, int kind) {
        this.component = component;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 18) {
            return NodeIdUtils.getNodeKey(this.component);
        }
        return NodeIdUtils.requireNodePath(this.component);
    }
}
