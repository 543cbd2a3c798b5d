package unnamed;

/** A node reference with its instance id that can be written to a PersistableBundle. */
public interface NodeRefWithId extends NodeWithId, NodeRef {
}
