package unnamed;

public final class Attachment3 extends ProtoMessage2 implements MessageOrBuilder {
	public static final Attachment3 defaultInstance = new Attachment3();
	private Attachment3() {
		this.title = "";
		this.note = "";
		this.extraData = EmptyProtoList.EMPTY;
	}

	@Override
	protected final Object dynamicMethod(int methodToInvoke, Object arg) {
		switch (methodToInvoke - 1) {
			case 2:
				Object[] objects = new Object[] {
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
				return new Attachment3();
			case 4:
				return new MessageBuilder<>(defaultInstance);
			case 5:
				return defaultInstance;
			case 6:
				return ProtoMessage2.parserFor(Attachment3.class);
			case 0:
			case 1:
			default:
				return null;
		}
	}

	static {
		ProtoMessage2.registerDefaultInstance(Attachment3.class, defaultInstance);
	}

	public int flags;

	public long endTime;

	public long startTime;

	public String note;

	public String title;

	public ProtoList extraData;

	public Thumbnail window;

	public static final Attachment3 DEFAULT_INSTANCE = defaultInstance;

	// Fields that the callers read and write under these names.
	public int bitField0;

	/** The note's metadata as the notes importers receive it. */
	public static Attachment3 parseFrom(byte[] bytes) {
		return GeneratedMessageLite.parseFrom(defaultInstance, bytes);
	}

	/** Whether the note came with its export status (window): a note the old phone could not export carries its failure. */
	public boolean hasSourceInfo() {
		return window != null;
	}

	public Thumbnail getSourceInfo() {
		return window != null ? window : Thumbnail.DEFAULT_INSTANCE;
	}

	/** The note's id (note). */
	public String getNoteId() {
		return note;
	}
}
