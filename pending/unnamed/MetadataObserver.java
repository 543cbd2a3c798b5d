/*
 * A TaskObserver whose close() passes the held suu and a closing message to spj.ah.
 */
package unnamed;

public final class MetadataObserver extends TaskObserver {

    final suu callback;

    public MetadataObserver(suu job) {
        this.callback = job;
    }

    @Override
    public final void close() {
        spj.ah(this.callback, "Metadata observer closed.", null);
    }
}
