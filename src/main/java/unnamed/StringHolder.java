package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * guess: one-argument lambdas over a captured holder, chosen by kind; written from its one caller.
 * Kind 15 (UnifiedContactRestore): the raw contact's birthday text (RawContact.x, as the contacts
 * flavor handler reads it) from the converted date value.
 */
public final class StringHolder implements Function1<Object, Object> {
    private final Object captured;
    private final int kind;

    public StringHolder(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 15:
            default: {
                ProtoBuilder builder = (ProtoBuilder) ((AppSettings) captured).target;
                builder.ensureMutable();
                ((RawContact) builder.message).x = (String) value;
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
