package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A shrunk lambda class whose kind picks its body. Kind 20 is the lazy value that
 * TikTokProtoArgument creates at class load: the proto extension registry its arguments are parsed
 * with. guess: kind 20 from that one caller (its messages have no extensions); no file shows the
 * other kinds' bodies.
 */
public final class bbr implements Supplier3 {
    private final int kind;

    public bbr(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 20) {
            return com.google.protobuf.ExtensionRegistryLite.a;
        }
        if (kind == 5) {
            // guess: the head start banner's Play Store link runs it after opening the store; nothing is left to do
            return kotlin.Unit.INSTANCE;
        }
        throw new IllegalStateException("bbr kind " + kind + " has no body in any file");
    }
}
