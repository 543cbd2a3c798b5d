package unnamed;

/**
 * A pending-result contract that decodes its results with a codec of its own (see DelegatingTask).
 */
public interface ResultEncodable extends ContractMarker {
}
