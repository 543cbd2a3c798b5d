/*
 * Defines a message class holding an int kind and an untyped value. Its schema array names
 * Position, Config, ExportPlan, CaptionPreferences and UsageStats as message classes.
 */
package unnamed;

public final class Envelope3 extends ProtoMessage2 implements MessageOrBuilder {
	public static final Envelope3 defaultInstance = new Envelope3();
	private Envelope3() {
	}

	@Override
	protected final Object dynamicMethod(int methodToInvoke, Object arg) {
		// methodToInvoke minus one picks the case. For example, 7 becomes 6 and returns a parser
		// for Envelope3.
		switch (methodToInvoke - 1) {
			case 2:
				Object[] objects = new Object[] {
						"",
						"",
						Position.class,
						Config.class,
						ExportPlan.class,
						CaptionPreferences.class,
						UsageStats.class,
				};
				return new RawMessageInfo(defaultInstance, "", objects);
			case 3:
				return new Envelope3();
			case 4:
				return new MessageBuilder<>(defaultInstance);
			case 5:
				return defaultInstance;
			case 6:
				return ProtoMessage2.parserFor(Envelope3.class);
			case 0:
			case 1:
			default:
				return null;
		}
	}

	static {
		ProtoMessage2.registerDefaultInstance(Envelope3.class, defaultInstance);
	}

	public int kind;

	/**
	 * Typed as Object, so a reader must cast it; it starts null alongside a zero kind.
	 */
	public Object value;
}
