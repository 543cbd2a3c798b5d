package unnamed;

/** Marks the enums that name what a restore matched or covers. */
public interface RestoreKindMarker {
}
