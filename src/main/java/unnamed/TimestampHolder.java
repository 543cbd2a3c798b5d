package unnamed;

/** An entry ordered by timestamp, oldest first. */
public final class TimestampHolder {
    public long timestamp;
}
