package unnamed;

/** The generation id a bitmap had when it was encoded, and the encoded text. */
public final class GenerationKey {
    public final int generationId;
    public final String value;

    public GenerationKey(int generationId, String value) {
        this.generationId = generationId;
        this.value = value;
    }
}
