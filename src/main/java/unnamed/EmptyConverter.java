package unnamed;

public final class EmptyConverter extends oou {
    public static final EmptyConverter INSTANCE = new EmptyConverter();
}
