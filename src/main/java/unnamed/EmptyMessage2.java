/*
 * Defines a message class with no fields. Its only behaviour is answering dynamicMethod requests
 * and registering its default instance.
 */
package unnamed;

public final class EmptyMessage2 extends ProtoMessage2 implements MessageOrBuilder {
	public static final EmptyMessage2 defaultInstance = new EmptyMessage2();
	private EmptyMessage2() {
		EmptyProtoList list = EmptyProtoList.EMPTY;
	}

	@Override
	protected final Object dynamicMethod(int methodToInvoke, Object arg) {
		switch (methodToInvoke - 1) {
			case 0:
			case 1:
			default:
				return null;
			case 2:
				// Among the messages here, this one alone passes null rather than an entries array
				// to RawMessageInfo.
				return new RawMessageInfo(defaultInstance, "", null);
			case 3:
				return new EmptyMessage2();
			case 4:
				return new MessageBuilder<>(defaultInstance);
			case 5:
				return defaultInstance;
			case 6:
				return ProtoMessage2.parserFor(EmptyMessage2.class);
		}
	}

	static {
		ProtoMessage2.registerDefaultInstance(EmptyMessage2.class, defaultInstance);
	}

}
