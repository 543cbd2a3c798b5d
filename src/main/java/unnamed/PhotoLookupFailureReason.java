package unnamed;

/** Why a contact photo found no contact to go to. */
public enum PhotoLookupFailureReason implements FailureReason3 {
    PHOTO_NOT_FOUND
}
