/*
 * Defines a message class holding a flags int, a nested settings record and a list. Its schema
 * array names SettingsRecord2.class, and dispatch and registration follow the same pattern as the
 * other messages.
 */
package unnamed;

public final class Preferences extends ProtoMessage2 implements MessageOrBuilder {
	public static final Preferences defaultInstance = new Preferences();
	private Preferences() {
		this.extraData = EmptyProtoList.EMPTY;
	}

	@Override
	protected final Object dynamicMethod(int methodToInvoke, Object arg) {
		// After the minus-one shift, only 3 to 7 produce objects. For example, 5 returns a new
		// MessageBuilder over defaultInstance.
		switch (methodToInvoke - 1) {
			case 2:
				Object[] objects = new Object[] {
						"",
						"",
						SettingsRecord2.class,
						"",
				};
				return new RawMessageInfo(defaultInstance, "", objects);
			case 3:
				return new Preferences();
			case 4:
				return new MessageBuilder<>(defaultInstance);
			case 5:
				return defaultInstance;
			case 6:
				return ProtoMessage2.parserFor(Preferences.class);
			case 0:
			case 1:
			default:
				return null;
		}
	}

	static {
		ProtoMessage2.registerDefaultInstance(Preferences.class, defaultInstance);
	}

	public int flags;

	/**
	 * Starts null, since the constructor sets only extraData.
	 */
	public SnapshotRecord settings;

	public ProtoList extraData;

	public static final Preferences DEFAULT_INSTANCE = defaultInstance;
}
