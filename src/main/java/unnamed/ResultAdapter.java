/*
 * Adapts a Provider to a ValueCallback.
 */
package unnamed;

public final class ResultAdapter extends ValueCallback {
    final Provider delegate;

    public ResultAdapter(Provider supplier) {
        super();
        this.delegate = supplier;
    }

    @Override
    public final Object resolve(FrameInfo frameInfo) {
        return this.delegate.get();
    }
}
