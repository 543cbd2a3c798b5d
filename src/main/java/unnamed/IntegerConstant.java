package unnamed;

/** A provider of a constant id, keyed by its own hash. */
public abstract class IntegerConstant {
    public final int key;

    protected IntegerConstant(int key) {
        this.key = key;
    }

    public abstract Integer getConstantId();
}
