/*
 * Adapts a ValueSupplier to a ValueCallback.
 */
package unnamed;

public final class ResultAdapter extends ValueCallback {
    final ValueSupplier delegate;

    public ResultAdapter(ValueSupplier supplier) {
        super();
        this.delegate = supplier;
    }

    @Override
    public final Object resolve(FrameInfo frameInfo) {
        return this.delegate.get();
    }
}
