package unnamed;

import java.util.function.Consumer;
import kotlin.jvm.functions.Function1;

// guess: tells one state listener of its owner's change (kind 13: the export controller became CONNECTING);
// a listener is a function of the owner.
public final class ListenerNotifier implements Consumer<Object> {
    private final Object owner;
    private final int kind;

    public ListenerNotifier(Object owner, int kind, float[][] unused) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object listener) {
        ((Function1) listener).invoke(owner);
    }
}
