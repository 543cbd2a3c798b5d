package unnamed;

/**
 * The one-byte id of a Nearby service that a device offers (a service entry of type 6 carries it),
 * compared by value when a discovered device's services are matched against the wanted one.
 */
public final class JobConfig {
    public final byte id;

    public JobConfig(byte id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JobConfig && ((JobConfig) other).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public String toString() {
        return "JobConfig(" + id + ")";
    }
}
