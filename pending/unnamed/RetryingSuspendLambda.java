/*
 * Reads an integer value and writes it through the owner's provider as one resumable coroutine,
 * with stage recording where to resume. When owner.gate is open the value comes from
 * valueSource().fetch(). Otherwise a SuspendWorkLambda runs under withContext on the owner's
 * context and its integer result is used. Either way the value is kept in attempt and handed to
 * provider.write. A failure in that write, or one delivered when resuming after it, is recorded as
 * a ReadFailure in owner.stateHolder and then rethrown.
 */
package unnamed;

final class RetryingSuspendLambda extends SuspendLambda implements Function1 {

    /**
     * Value being written, kept across the write's suspension so that a failure delivered on
     * resume can still be paired with it.
     */
    int attempt;
    /**
     * Resume point: 0 start, 1 after fetch, 2 set when the gate is closed, 3 after the withContext
     * work, 4 after the write.
     */
    int stage;
    final CoroutineOwner owner;
    public RetryingSuspendLambda(CoroutineOwner owner, Continuation completion2) {
        super(1, completion2);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object continuation) {
        Continuation completion = (Continuation) continuation;
        return new RetryingSuspendLambda(this.owner, completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
            int i1 = this.stage;
            finished: {
                int value;
                Throwable failure;
                failed: {
                    valueRead: {
                        loaded: {
                            if (i1 != 0) {
                                if (i1 == 1) {
                                    CollectionUtils2.throwOnFailure(obj);
                                    value = ((Number) obj).intValue();
                                    break valueRead;
                                }
                                if (i1 != 2) {
                                    if (i1 != 3) {
                                        // Any stage above 3 is the write returning; the saved
                                        // value is restored so that, for example, attempt 7 and a
                                        // failed write give ReadFailure(failure, 7).
                                        value = attempt;
                                        try {
                                            CollectionUtils2.throwOnFailure(obj);
                                            break finished;
                                        } catch (Throwable throwable) {
                                            failure = throwable;
                                            break failed;
                                        }
                                    }
                                    CollectionUtils2.throwOnFailure(obj);
                                    break loaded;
                                }
                                CollectionUtils2.throwOnFailure(obj);
                            } else {
                                CollectionUtils2.throwOnFailure(obj);
                                CoroutineOwner owner1 = this.owner;
                                if (owner1.gate.isOpen()) {
                                    ValueSource valueSource = owner1.valueSource();
                                    this.stage = 1;
                                    obj = valueSource.fetch();
                                    if (obj == obj2) {
                                        return obj2;
                                    }
                                    value = ((Number) obj).intValue();
                                    break valueRead;
                                }
                                // With the gate closed nothing is awaited: stage becomes 2 and
                                // null is passed on as the KeepAliveOutcome.
                                this.stage = 2;
                                obj = null;
                            }
                            CoroutineOwner owner = this.owner;
                            KeepAliveOutcome keepAliveOutcome = (KeepAliveOutcome) obj;
                            SuspendWorkLambda function2 = new SuspendWorkLambda(owner, keepAliveOutcome, null, 1);
                            this.stage = 3;
                            obj = CoroutineContexts.withContext(((ContextHolder) owner.contextHolder).context, function2, this);
                            if (obj == obj2) {
                                return obj2;
                            }
                        }
                        value = ((Number) obj).intValue();
                    }
                    Object written;
                    try {
                        DataStoreSource source = this.owner.provider;
                        // attempt must be set before write(this), because the local value is lost
                        // if the write suspends.
                        attempt = value;
                        this.stage = 4;
                        written = source.write(this);
                    } catch (Throwable throwable) {
                        failure = throwable;
                        break failed;
                    }
                    if (written != obj2) {
                        break finished;
                    }
                    return obj2;
                }
                // Records the failure together with the value read before it, then rethrows.
                CoroutineOwner owner = this.owner;
                // Only write failures reach this point; exceptions from fetch or withContext skip
                // the ReadFailure record and leave through the outer catch.
                ReadFailure readFailure = new ReadFailure(failure, value);
                owner.stateHolder.update(readFailure);
                throw failure;
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The cast to the inferred type lets a checked Throwable escape undeclared; the
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
