package unnamed;

/** Marks the enums that name an error or warning counted or reported during a transfer. */
public interface ErrorCode2 {
}
