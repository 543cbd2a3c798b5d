package unnamed;

/** What a schema reads a message from: a {@link ProtoInput}. */
public final class ProtoInputReader {
    final ProtoInput input;

    private ProtoInputReader(ProtoInput input) {
        this.input = input;
    }

    public static ProtoInputReader forInput(ProtoInput input) {
        return new ProtoInputReader(input);
    }
}
