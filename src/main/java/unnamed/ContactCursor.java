package unnamed;

/**
 * The contacts cursor that ContactImporter's processContactCursor and processRawContacts read, as their
 * resume frames (LongContinuation, ResultContinuation5) hold it across a suspension.
 */
// guess: the frames only store it; no file shows its members
public final class ContactCursor {
}
