/*
 * Defines a message class with a count, a title and a summary. It offers a static builder() that
 * returns its own Builder subclass of ProtoBuilder. BackupRecord2's schema array refers to this
 * class.
 */
package unnamed;

public final class Note2 extends ProtoMessage2 implements MessageOrBuilder {
	public static final Note2 defaultInstance = new Note2();
	private Note2() {
		this.title = "";
		this.summary = "";
	}

	@Override
	protected final Object dynamicMethod(int methodToInvoke, Object arg) {
		switch (methodToInvoke - 1) {
			case 2:
				// Every entry is a string; no nested message class is named.
				Object[] objects = new Object[] {
						"",
						"",
						"",
				};
				return new RawMessageInfo(defaultInstance, "", objects);
			case 3:
				return new Note2();
			case 4:
				return new MessageBuilder<>(defaultInstance);
			case 5:
				return defaultInstance;
			case 6:
				return ProtoMessage2.parserFor(Note2.class);
			case 0:
			case 1:
			default:
				return null;
		}
	}

	static {
		// Registers defaultInstance, which Builder passes to ProtoBuilder, so both refer to the
		// same shared object.
		ProtoMessage2.registerDefaultInstance(Note2.class, defaultInstance);
	}

	public int count;

	public String summary;

	public String title;

    /** A new builder typed as this message's own (the base's newBuilder() is an instance method). */
    public static Builder builder() {
        return new Builder();
    }

    /** This message's builder under its own name. */
    public static final class Builder extends ProtoBuilder<Note2> {
        /**
         * Package-private, so code outside this package gets a Builder only through
         * Note2.builder().
         */
        Builder() {
            super(Note2.defaultInstance);
        }
    }
}
