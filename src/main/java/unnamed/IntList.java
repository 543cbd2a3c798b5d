package unnamed;

/** Another name of {@link ProtoIntList}, a repeated int field. */
public interface IntList extends ProtoIntList {
}
