/*
 * Defines a message class with start, end and due times, six strings, a list, and nested repeat
 * and reminder messages. It also carries a trailing block of media-style fields that set their own
 * starting values. parseFrom turns bytes into an instance through GeneratedMessageLite.
 * dynamicMethod and the static registration follow the same request numbering as the other
 * messages here.
 */
package unnamed;

public final class CalendarEvent2 extends ProtoMessage2 implements MessageOrBuilder {
	/**
	 * The constructor gives the seven schema strings and extraData non-null starting values, so
	 * callers reading them never see null on a fresh event.
	 */
	public static final CalendarEvent2 defaultInstance = new CalendarEvent2();
	private CalendarEvent2() {
		this.title = "";
		this.note = "";
		this.location = "";
		this.extraData = EmptyProtoList.EMPTY;
		this.color = "";
		this.tag = "";
		this.category = "";
	}

	@Override
	protected final Object dynamicMethod(int methodToInvoke, Object arg) {
		// The switch tests methodToInvoke minus one. For example, 6 becomes case 5 and returns
		// this shared defaultInstance.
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
						"",
						"",
						"",
						"",
						"",
				};
				return new RawMessageInfo(defaultInstance, "", objects);
			case 3:
				return new CalendarEvent2();
			case 4:
				return new MessageBuilder<>(defaultInstance);
			case 5:
				return defaultInstance;
			case 6:
				return ProtoMessage2.parserFor(CalendarEvent2.class);
		}
	}

	static {
		// Registration uses defaultInstance because DEFAULT_INSTANCE is assigned only later in
		// textual order.
		ProtoMessage2.registerDefaultInstance(CalendarEvent2.class, defaultInstance);
	}

	public int flags;

	public long dueTime;

	public long endTime;

	public long startTime;

	public String category;

	public String color;

	public String location;

	public String note;

	public String tag;

	public String title;

	public ProtoList extraData;

	public Timestamps repeat;

	public Thumbnail reminder;

	public static final CalendarEvent2 DEFAULT_INSTANCE = defaultInstance;

	/**
	 * Calling a static method first completes class initialization, so DEFAULT_INSTANCE is set by
	 * the time it is passed along here.
	 */
	public static CalendarEvent2 parseFrom(byte[] bytes) {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
	}

	/**
	 * Tests reminder against null only; a fresh event, whose constructor leaves reminder unset,
	 * gives false.
	 */
	public boolean hasReminder() {
		return reminder != null;
	}

	// Fields that the callers read and write under these names.
	public int presenceBits;
	/**
	 * These field initializers run on every construction, including defaultInstance's. As a
	 * result, tags begins as the shared EmptyProtoList.EMPTY and the strings begin non-null.
	 */
	public String mediaId = "";
	public String displayName = "";
	public long dateAdded;
	public long duration;
	public String mimeType = "";
	public String relativePath = "";
	public ProtoList tags = EmptyProtoList.EMPTY;
}
