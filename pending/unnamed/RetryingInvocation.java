/*
 * Wraps one call of action for a TaskRunner. It passes the attempts value to action and, once the
 * call ends normally or by throwing, lowers owner.runningCount by one. a() builds a fresh copy
 * bound to the given continuation and starts it; b() runs the call or resumes it.
 */
package unnamed;

final class RetryingInvocation extends sng implements soq {
    final sou action;
    final int attempts;
    final TaskRunner owner;
    /**
     * Is 0 before action is called and 1 afterwards. It is set before the call so that a
     * resumption after suspension takes the resume branch.
     */
    int resumeState;

    public RetryingInvocation(sou action, int attempts, TaskRunner owner, smp continuation) {
        super(1, continuation);
        this.action = action;
        this.attempts = attempts;
        this.owner = owner;
    }

    @Override
    public final Object a(Object obj) {
        smp continuation = (smp) obj;
        sou action = this.action;
        int attempts = this.attempts;
        TaskRunner owner = this.owner;
        return new RetryingInvocation(action, attempts, owner, continuation).b(skr.a);
    }

    @Override
    public final Object b(Object obj) {
        try {
            smv suspended = smv.COROUTINE_SUSPENDED;
            szw counter;
            Object current;
            int decremented;
            finished: {
                Throwable th;
                if (this.resumeState != 0) {
                    try {
                        sgk.f(obj);
                        break finished;
                    } catch (Throwable t) {
                        th = t;
                    }
                } else {
                    sgk.f(obj);
                    try {
                        Integer number = new Integer(this.attempts);
                        this.resumeState = 1;
                        // If action suspends, the marker is returned at once and the counter is
                        // left alone. The decrement happens later, when b() is resumed and the
                        // call completes.
                        if (this.action.a(number, this) == suspended) {
                            return suspended;
                        }
                        break finished;
                    } catch (Throwable t) {
                        th = t;
                    }
                }
                // The task failed: release its slot before rethrowing
                counter = this.owner.runningCount;
                // The loop recomputes the value minus one from a fresh counter.c() result until
                // counter.e accepts that pair. For example, if c() gives 3, the value 2 is
                // offered.
                do {
                    current = counter.c();
                    decremented = ((Number) current).intValue() - 1;
                } while (!counter.e(current, new Integer(decremented)));
                throw th;
            }
            counter = this.owner.runningCount;
            do {
                current = counter.c();
                decremented = ((Number) current).intValue() - 1;
            } while (!counter.e(current, new Integer(decremented)));

            return skr.a;
        } catch (Throwable t) {
            // sneakyRethrow casts through an erased type parameter, so even checked throwables
            // leave b() unchanged, without being wrapped or declared.
            throw sneakyRethrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
