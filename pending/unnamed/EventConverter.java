package unnamed;

public final class EventConverter extends EventConverterBase {
    public static final EventConverter INSTANCE = new EventConverter();
}
