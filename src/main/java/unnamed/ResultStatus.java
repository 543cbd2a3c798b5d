package unnamed;

/**
 * The result kind that CustomD2DProtos.kindIndex tells apart from a Status (0 for this, 1 for a
 * Status). guess: no file shows a member of it.
 */
public final class ResultStatus {
}
