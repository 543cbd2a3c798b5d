/*
 * Defines a message class whose state sits in public fields: seven strings, six longs, three
 * nested-message fields, a list, a version int and bitField0. dynamicMethod answers numbered
 * requests with a schema description, a fresh instance, a builder, the shared default or a parser.
 * The static block registers the shared default under the class.
 */
package unnamed;

public final class BackupRecord2 extends ProtoMessage2 implements MessageOrBuilder {
	/**
	 * Built during class initialization and returned for request 6. Its strings and extraData
	 * start non-null, and its nested-message fields start null.
	 */
	public static final BackupRecord2 defaultInstance = new BackupRecord2();
	private BackupRecord2() {
		this.name = "";
		this.description = "";
		this.location = "";
		this.extraData = EmptyProtoList.EMPTY;
		this.color = "";
		this.tag = "";
		this.category = "";
		this.url = "";
	}

	@Override
	protected final Object dynamicMethod(int methodToInvoke, Object arg) {
		// The request number is lowered by one before the switch. So methodToInvoke 4 reaches case
		// 3 and yields a new BackupRecord2, while 1, 2, 0 and anything above 7 fall through to
		// null.
		switch (methodToInvoke - 1) {
			case 0:
			case 1:
			default:
				return null;
			case 2:
				// Every entry is a string except Note2.class. A new array and RawMessageInfo are
				// built on each schema request.
				Object[] objects = new Object[] {
						"",
						"",
						"",
						"",
						"",
						"",
						"",
						Note2.class,
						"",
						"",
						"",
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
				return new BackupRecord2();
			case 4:
				return new MessageBuilder<>(defaultInstance);
			case 5:
				return defaultInstance;
			case 6:
				return ProtoMessage2.parserFor(BackupRecord2.class);
		}
	}

	static {
		// Static initializers run in textual order, so defaultInstance is already set here.
		// DEFAULT_INSTANCE, declared further down, is still null at this point.
		ProtoMessage2.registerDefaultInstance(BackupRecord2.class, defaultInstance);
	}

	public long createdAt;

	public long deletedAt;

	public long durationMillis;

	public long lastModified;

	public long lastSynced;

	public long sizeBytes;

	public Video schedule;

	public String category;

	public String color;

	public String description;

	public ProtoList extraData;

	public String location;

	public String name;

	public Timestamps repeat;

	public Thumbnail reminder;

	public String tag;

	public String url;

	public int version;

	public static final BackupRecord2 DEFAULT_INSTANCE = defaultInstance;

	/**
	 * Presence is judged only by null-ness, so a default record reports false.
	 */
	public boolean hasReminder() {
		return reminder != null;
	}

	// Fields that the callers read and write under these names.
	public int bitField0;
}
