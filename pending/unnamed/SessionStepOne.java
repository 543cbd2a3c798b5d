/*
 * Holds a result and labelBits for Session.submit, which b re-enters with this object.
 */
package unnamed;

final class SessionStepOne extends tfq {
    final Session owner;
    Object result;
    int labelBits;

    public SessionStepOne(Session owner, tfd continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * Saves the result, sets the sign bit of labelBits, then calls submit with two null arguments
     * and this object.
     */
    @Override
    public final Object b(Object result) {
        this.result = result;
        this.labelBits |= 0x80000000;
        return this.owner.submit(null, null, this);
    }
}
