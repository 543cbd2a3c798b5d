/*
 * Defines a message class holding a flags int, an options message, a payload list and a schema
 * version. Its schema array names EmptyMessage2.class. The payload list starts as the shared
 * EmptyProtoList.EMPTY.
 */
package unnamed;

public final class ResourceBundle extends ProtoMessage2 implements MessageOrBuilder {
	public static final ResourceBundle defaultInstance = new ResourceBundle();
	private ResourceBundle() {
		this.payload = EmptyProtoList.EMPTY;
	}

	@Override
	protected final Object dynamicMethod(int methodToInvoke, Object arg) {
		switch (methodToInvoke - 1) {
			case 2:
				// EmptyMessage2.class is the only class reference, alongside plain string entries.
				Object[] objects = new Object[] {
						"",
						"",
						EmptyMessage2.class,
						"",
				};
				return new RawMessageInfo(defaultInstance, "", objects);
			case 3:
				return new ResourceBundle();
			case 4:
				return new MessageBuilder<>(defaultInstance);
			case 5:
				return defaultInstance;
			case 6:
				return ProtoMessage2.parserFor(ResourceBundle.class);
			case 0:
			case 1:
			default:
				return null;
		}
	}

	static {
		ProtoMessage2.registerDefaultInstance(ResourceBundle.class, defaultInstance);
	}

	public int flags;

	public Dimensions2 options;

	public ProtoList payload;
	/**
	 * Not assigned by the constructor, so it starts at zero.
	 */
	public int schemaVersion;

	public static final ResourceBundle DEFAULT_INSTANCE = defaultInstance;
}
