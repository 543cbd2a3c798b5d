/*
 * Adapts a PageCache to IndexedAccess: the size passed up is read from source.size at
 * construction, and reads and removals by index go straight to the cache.
 */
package unnamed;

final class PageListAdapter
        extends
        IndexedAccess {
    final PageCache cache;

    public PageListAdapter(PageCache source) {
        super(source.size);
        cache = source;
    }

    @Override
    protected final Object elementAt(int index) {
        return cache.valueAt(index);
    }

    @Override
    protected final void removeAt(int index) {
        cache.removeAt(index);
    }
}
