package unnamed;

/** Why a note's attachments were not imported: their parent note failed to be created. */
public enum ImportErrorType implements FailureReason3 {
    PARENT_NOTE_FAILED
}
