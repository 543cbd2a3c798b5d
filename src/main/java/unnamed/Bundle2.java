/*
 * Defines a message class that holds an int kind and a payload typed as Object. Its schema array
 * names Position, Preferences, ProgressProto and TransferSummaryInfo as message classes.
 */
package unnamed;

public final class Bundle2 extends ProtoMessage2 implements MessageOrBuilder {
	public static final Bundle2 defaultInstance = new Bundle2();
	private Bundle2() {
	}

	@Override
	protected final Object dynamicMethod(int methodToInvoke, Object arg) {
		// Lowered by one: methodToInvoke 3 builds the schema, 4 through 7 give instance, builder,
		// default and parser, and the rest give null.
		switch (methodToInvoke - 1) {
			case 2:
				Object[] objects = new Object[] {
						"",
						"",
						Position.class,
						Preferences.class,
						ProgressProto.class,
						TransferSummaryInfo.class,
				};
				return new RawMessageInfo(defaultInstance, "", objects);
			case 3:
				return new Bundle2();
			case 4:
				return new MessageBuilder<>(defaultInstance);
			case 5:
				return defaultInstance;
			case 6:
				return ProtoMessage2.parserFor(Bundle2.class);
			case 0:
			case 1:
			default:
				return null;
		}
	}

	static {
		ProtoMessage2.registerDefaultInstance(Bundle2.class, defaultInstance);
	}

	public int kind;

	/**
	 * Callers must cast payload themselves; it starts null, and kind starts at zero.
	 */
	public Object payload;
}
