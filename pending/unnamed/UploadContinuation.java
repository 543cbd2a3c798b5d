/*
 * Holds the saved state of a suspended AppServiceBinder.withAppBinding call, with name and task
 * kept across suspension. Resuming re-enters with null for both arguments and this object.
 */
package unnamed;

final class UploadContinuation extends tfq {
    Object result;
    int state;
    String name;
    ImportTaskLambda task;
    final AppServiceBinder owner;

    public UploadContinuation(AppServiceBinder appServiceBinder, tfd continuation) {
        super(continuation);
        this.owner = appServiceBinder;
    }

    @Override
    public final Object b(Object obj) {
        this.result = obj;
        // Marks this call as a resumption of the suspended function.
        this.state |= Integer.MIN_VALUE;
        return this.owner.withAppBinding(null, null, this);
    }
}
