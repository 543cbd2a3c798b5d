package unnamed;

public final class LegacyConverter extends ValueConverter {
    public static final LegacyConverter INSTANCE = new LegacyConverter();
}
