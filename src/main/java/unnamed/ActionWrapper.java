package unnamed;

// guess: what ServiceCoroutine kind 7 (which no file creates) hands TaskStatus.awaitStatus: the
// options it was given, under kind 14. The class is in no file.
public final class ActionWrapper {
    public final Object value;
    public final int kind;

    public ActionWrapper(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
