/*
 * Defines a message class holding row and column counts, a screen id, flags and a list of items.
 * The schema array names Preview.class among its entries. ensureMutable must run before items is
 * changed in place, since every new instance starts on a shared list.
 */
package unnamed;

public final class ItemList extends ProtoMessage2 implements MessageOrBuilder {
	public static final ItemList defaultInstance = new ItemList();
	private ItemList() {
		this.items = EmptyProtoList.EMPTY;
	}

	@Override
	protected final Object dynamicMethod(int methodToInvoke, Object arg) {
		switch (methodToInvoke - 1) {
			case 0:
			case 1:
			default:
				return null;
			case 2:
				Object[] objects = new Object[] {
						"",
						"",
						"",
						"",
						"",
						Preview.class,
				};
				return new RawMessageInfo(defaultInstance, "", objects);
			case 3:
				return new ItemList();
			case 4:
				return new MessageBuilder<>(defaultInstance);
			case 5:
				return defaultInstance;
			case 6:
				return ProtoMessage2.parserFor(ItemList.class);
		}
	}

	static {
		ProtoMessage2.registerDefaultInstance(ItemList.class, defaultInstance);
	}

	// replaces the list with a modifiable copy when needed
	public final void ensureMutable() {
		// The constructor points items at the static EmptyProtoList.EMPTY, which every new
		// ItemList shares. Without this copy step, an in-place change could reach that shared
		// list. When the list already reports itself modifiable, it is kept as is.
		ProtoList list = this.items;
		if (!list.isModifiable()) {
			this.items = ProtoMessage2.mutableCopy(list);
		}
	}

	public int rowCount;

	public int flags;

	public int columnCount;

	public ProtoList items;

	public int screenId;

	public static final ItemList DEFAULT_INSTANCE = defaultInstance;
}
