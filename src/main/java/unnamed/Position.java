/*
 * Defines a message class with height and width ints. Bundle2 and Envelope3 name it in their
 * schema arrays. It registers its default instance like the other messages and answers the same
 * dispatch requests.
 */
package unnamed;

public final class Position extends ProtoMessage2 implements MessageOrBuilder {
	/**
	 * Built through the int constructor, as is the instance for request 4, which reaches case 3.
	 */
	public static final Position defaultInstance = new Position(0);
	private Position() {
	}

	public Position(int i) {
	}

	@Override
	protected final Object dynamicMethod(int methodToInvoke, Object arg) {
		// The lowered number selects the case: 6 maps to 5, returning the shared defaultInstance,
		// and 1 or 2 return null.
		switch (methodToInvoke - 1) {
			case 4:
				return new MessageBuilder<>(defaultInstance);
			case 5:
				return defaultInstance;
			case 6:
				return ProtoMessage2.parserFor(Position.class);
			case 0:
			case 1:
			default:
				return null;
			case 2:
				Object[] objects = new Object[] {
						"",
						"",
				};
				return new RawMessageInfo(defaultInstance, "", objects);
			case 3:
				return new Position(0);
		}
	}

	static {
		ProtoMessage2.registerDefaultInstance(Position.class, defaultInstance);
	}

	public int height;

	public int width;

	public static final Position DEFAULT_INSTANCE = defaultInstance;
	public int b;
	public int c;

    public static final Position a = DEFAULT_INSTANCE;
}
