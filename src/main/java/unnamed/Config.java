/*
 * Defines a message class holding a flags int, a nested config record and a list, plus mode and a
 * delay value in seconds. dynamicMethod and the static block hook it into the same request
 * numbering and default registry as the other messages.
 */
package unnamed;

public final class Config extends ProtoMessage2 implements MessageOrBuilder {
	public static final Config defaultInstance = new Config();
	private Config() {
		this.extraData = EmptyProtoList.EMPTY;
	}

	@Override
	protected final Object dynamicMethod(int methodToInvoke, Object arg) {
		switch (methodToInvoke - 1) {
			case 2:
				// The single class reference in the array is SettingsRecord2.class; the other
				// entries are strings.
				Object[] objects = new Object[] {
						"",
						"",
						SettingsRecord2.class,
						"",
				};
				return new RawMessageInfo(defaultInstance, "", objects);
			case 3:
				return new Config();
			case 4:
				return new MessageBuilder<>(defaultInstance);
			case 5:
				return defaultInstance;
			case 6:
				return ProtoMessage2.parserFor(Config.class);
			case 0:
			case 1:
			default:
				return null;
		}
	}

	static {
		// Runs after defaultInstance has been assigned, because static parts initialize top to
		// bottom.
		ProtoMessage2.registerDefaultInstance(Config.class, defaultInstance);
	}

	public int flags;

	public SnapshotRecord config;

	public ProtoList extraData;

	public static final Config DEFAULT_INSTANCE = defaultInstance;

	// Fields that the callers read and write under these names.
	public int mode;
	/**
	 * Holds a count of seconds, as its name states; nothing shown here converts it to another
	 * unit.
	 */
	public long hatsSurveyTriggerDelaySeconds;
}
