package unnamed;

/** Marks an activity or fragment whose component manager it creates and owns. */
public interface ComponentManagerOwner {
}
