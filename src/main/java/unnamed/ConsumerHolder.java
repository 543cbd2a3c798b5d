package unnamed;

import java.util.function.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * A Kotlin function handed on as a Consumer (what an Optional's ifPresent takes); the callers
 * read the function back and invoke it on the present value themselves. The kind tells the
 * call sites apart and changes nothing here.
 */
public final class ConsumerHolder implements Consumer<Object> {
    public final Object function;

    public ConsumerHolder(Object function, int kind) {
        this.function = function;
    }

    @Override
    public void accept(Object value) {
        ((Function1) this.function).invoke(value);
    }
}
