/*
 * Resumes ContactsIdMapper.mapContactIds after a suspension by storing the delivered value and
 * calling mapContactIds again with this object.
 */
package unnamed;

public final class PhotoImportContinuation extends ContinuationImpl {

    public Object input;
    public int label;
    final ContactsIdMapper contactsIdMapper;

    public PhotoImportContinuation(ContactsIdMapper contactsIdMapper, Continuation continuation) {
        super(continuation);
        this.contactsIdMapper = contactsIdMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // The sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.contactsIdMapper.mapContactIds(null, this);
    }
}
