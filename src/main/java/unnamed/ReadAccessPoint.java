package unnamed;

/** A settings message with one field, its level (WorkerNameProvider builds one with level 3). */
public final class ReadAccessPoint {
    public final int level;

    ReadAccessPoint(int level) {
        this.level = level;
    }

    public static ReadAccessPointBuilder newBuilder() {
        return new ReadAccessPointBuilder();
    }
}
