package unnamed;

/** Marks a pending-result contract. */
public interface ContractMarker {
}
