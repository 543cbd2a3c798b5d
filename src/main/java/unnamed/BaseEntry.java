package unnamed;

/** An entry under a name. */
public abstract class BaseEntry {
    public final String name;

    protected BaseEntry(String name) {
        this.name = name;
    }
}
