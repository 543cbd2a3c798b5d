/*
 * Iterates a MapContainer by index. The size is read once at construction, elements come from get,
 * and removals go to removeAt.
 */
package unnamed;

final class ItemIterator extends IndexedIterator {
    public ItemIterator(MapContainer container) {
        super(container.size);
        this.container = container;
    }

    @Override
    protected final Object elementAt(int i) {
        return container.get(i);
    }

    @Override
    protected final void removeElementAt(int i) {
        container.removeAt(i);
    }

    final MapContainer container;
}
