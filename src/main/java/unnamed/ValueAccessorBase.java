package unnamed;

/**
 * A bound property reference: it reads one value of its holder, whose class it records (TaskValueAccessor reads an
 * AbstractTask's value).
 */
// guess: written from its one subclass
public abstract class ValueAccessorBase {
    /** The object whose value is read. */
    protected final Object holder;
    /** The class that declares the value. */
    protected final Class<?> ownerClass;

    protected ValueAccessorBase(Object holder, Class<?> ownerClass) {
        this.holder = holder;
        this.ownerClass = ownerClass;
    }

    public abstract Object getValue();
}
