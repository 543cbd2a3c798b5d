package unnamed;

public final class Label3 extends ProtoMessage2 implements MessageOrBuilder {
	public static final Label3 defaultInstance = new Label3();
	private Label3() {
		this.name = "";
		this.value = "";
	}

	@Override
	protected final Object dynamicMethod(int methodToInvoke, Object arg) {
		switch (methodToInvoke - 1) {
			case 4:
				return new MessageBuilder<>(defaultInstance);
			case 5:
				return defaultInstance;
			case 6:
				return ProtoMessage2.parserFor(Label3.class);
			case 0:
			case 1:
			default:
				return null;
			case 2:
				Object[] objects = new Object[] {
						"",
						"",
						"",
				};
				return new RawMessageInfo(defaultInstance, "", objects);
			case 3:
				return new Label3();
		}
	}

	static {
		ProtoMessage2.registerDefaultInstance(Label3.class, defaultInstance);
	}

	public int flags;

	public String name;

	public String value;

	/** A target identifier of app content metadata: the Android package it names. */
	public String getIdentifier() {
		return name;
	}

	/** The developer identity (signature hash) of the target identifier. */
	public String getDeveloperIdentity() {
		return value;
	}
}
