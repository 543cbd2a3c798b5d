/*
 * Adapts a MapContainer to IndexedIterator, reading and removing each element by index directly on
 * the container.
 */
package unnamed;

final class IndexedListAdapter extends IndexedIterator {
	final MapContainer source;

	public IndexedListAdapter(MapContainer mapContainer) {
		// This passes the size as it stands at construction.
		super(mapContainer.size);
		this.source = mapContainer;
	}

	@Override
	protected final Object elementAt(int i) {
		return this.source.valueAt(i);
	}

	@Override
	protected final void removeElementAt(int i) {
		this.source.removeAt(i);
	}
}
