/*
 * Defines a message class with a flags int, two strings, a nested reminder message and bitField0.
 * parseFrom turns bytes into a Folder through GeneratedMessageLite, and hasReminder reports
 * whether reminder was set. Request dispatch and default registration match the other messages.
 */
package unnamed;

public final class Folder extends ProtoMessage2 implements MessageOrBuilder {
	public static final Folder defaultInstance = new Folder();
	private Folder() {
		this.name = "";
		this.value = "";
	}

	@Override
	protected final Object dynamicMethod(int methodToInvoke, Object arg) {
		// The cases are listed out of order, but the outcome is the same as elsewhere: 5 gives a
		// builder and 3 gives the schema after the minus-one shift.
		switch (methodToInvoke - 1) {
			case 4:
				return new MessageBuilder<>(defaultInstance);
			case 5:
				return defaultInstance;
			case 6:
				return ProtoMessage2.parserFor(Folder.class);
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
				};
				return new RawMessageInfo(defaultInstance, "", objects);
			case 3:
				return new Folder();
		}
	}

	static {
		ProtoMessage2.registerDefaultInstance(Folder.class, defaultInstance);
	}

	public int flags;

	public String name;

	public Thumbnail reminder;

	public String value;

	public static final Folder DEFAULT_INSTANCE = defaultInstance;

	/**
	 * DEFAULT_INSTANCE is safe to read here because class initialization finishes before this
	 * static method body runs.
	 */
	public static Folder parseFrom(byte[] bytes) {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
	}

	/**
	 * Tests reminder against null only, so a Folder built by the constructor reports false.
	 */
	public boolean hasReminder() {
		return reminder != null;
	}

	// Fields that the callers read and write under these names.
	public int bitField0;
}
