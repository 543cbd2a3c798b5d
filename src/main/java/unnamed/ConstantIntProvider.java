package unnamed;

/** A provider of a fixed int, boxed (WorkerNameProvider cases 16 to 18). */
public final class ConstantIntProvider implements DaggerFactory<Integer> {
    private final int value;

    public ConstantIntProvider(int value) {
        this.value = value;
    }

    @Override
    public final Integer a() {
        return value;
    }
}
