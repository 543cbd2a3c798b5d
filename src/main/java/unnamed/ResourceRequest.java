package unnamed;

/** A request sent to the other device for one resource; it describes itself for the logs. */
public interface ResourceRequest {
    String describe();
}
