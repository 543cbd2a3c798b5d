/*
 * Defines a message class holding a flags int, a kind, a count and five time-like longs. Dispatch
 * and default registration follow the same pattern as the other messages. Its instances come from
 * the int constructor.
 */
package unnamed;

public final class UsageStats2 extends ProtoMessage2 implements MessageOrBuilder {
	/**
	 * Built during class initialization and registered below, so lookups by class find this
	 * object.
	 */
	public static final UsageStats2 defaultInstance = new UsageStats2(0);
	private UsageStats2() {
	}

	public UsageStats2(int i) {
	}

	@Override
	protected final Object dynamicMethod(int methodToInvoke, Object arg) {
		// The switch works on methodToInvoke minus one. For example, 4 maps to case 3 and returns
		// a new UsageStats2, while 2 maps to 1 and returns null.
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
						"",
						"",
						"",
				};
				return new RawMessageInfo(defaultInstance, "", objects);
			case 3:
				return new UsageStats2(0);
			case 4:
				return new MessageBuilder<>(defaultInstance);
			case 5:
				return defaultInstance;
			case 6:
				return ProtoMessage2.parserFor(UsageStats2.class);
		}
	}

	static {
		ProtoMessage2.registerDefaultInstance(UsageStats2.class, defaultInstance);
	}

	public int flags;

	public int kind;

	public long count;

	public long duration;

	public long endMillis;

	public long lastUpdate;

	public long offset;

	public long startMillis;
}
