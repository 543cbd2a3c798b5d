/*
 * Holds one untyped value, a result and labelBits for Session.fetch, which b re-enters with this
 * object.
 */
package unnamed;

final class SessionStepTwo extends tfq {
    final Session owner;
    Object first;
    Object result;
    int labelBits;
    public SessionStepTwo(Session owner, tfd continuation) {
        super(continuation);
        this.owner = owner;
    }
    /**
     * Saves the result, sets the sign bit of labelBits, then calls fetch again with this object.
     */
    @Override
    public final Object b(Object result) {
        this.result = result;
        this.labelBits |= 0x80000000;
        return this.owner.fetch(this);
    }
}
