package unnamed;

import java.util.function.Supplier;

/** The error an absent required binding throws (ServiceFactory's default kind passes kind 0 to OptionalHelper.orThrow). */
public final class ErrorFallback implements Supplier<RuntimeException> {
    private final int kind;

    public ErrorFallback(int kind) {
        this.kind = kind;
    }

    @Override
    public RuntimeException get() {
        // guess: kind 0 is the graph's required binding that was left unbound
        return new IllegalStateException("Required binding is absent (kind " + this.kind + ")");
    }
}
