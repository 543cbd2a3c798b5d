/*
 * Holds two untyped values, a flag, an int index, a result and labelBits for Session.sync, which b
 * re-enters.
 */
package unnamed;

final class SessionStepThree extends tfq {
    final Session owner;
    Object first;
    Object second;
    boolean flag;
    int stateIndex;
    Object result;
    int labelBits;

    public SessionStepThree(Session owner, tfd continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * Saves the result, sets the sign bit of labelBits, then calls sync again with this object.
     */
    @Override
    public final Object b(Object result) {
        this.result = result;
        this.labelBits |= 0x80000000;
        return this.owner.sync(this);
    }
}
