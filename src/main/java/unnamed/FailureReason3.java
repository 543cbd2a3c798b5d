package unnamed;

/** Marks what an importer counts its failures by: the failure reason enums and custom reasons. */
public interface FailureReason3 {
}
