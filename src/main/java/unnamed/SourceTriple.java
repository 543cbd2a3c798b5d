package unnamed;

// guess: DispatchingSupplier2 kinds 17 to 19 (which no file creates) read the three values of a
// source; the first commit calls the type Source, a name that the activity-level binding
// interface Source holds. The class is in no file.
public final class SourceTriple {
    private final Object first;
    private final Object second;
    private final Object third;

    public SourceTriple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public Object firstValue() {
        return first;
    }

    public Object secondValue() {
        return second;
    }

    public Object thirdValue() {
        return third;
    }
}
