package unnamed;

/**
 * A contract's result decoder as a converter of its own: convert hands the input to the decoder that
 * the contract gives at that moment. kind tells the callers' uses apart (DelegatingTask passes 2).
 */
public final class ResultDecoderAdapter implements Converter {
    private final ResultDecoding contract;
    private final int kind;

    public ResultDecoderAdapter(ResultDecoding contract, int kind) {
        this.contract = contract;
        this.kind = kind;
    }

    @Override
    public Object convert(Object input) {
        return this.contract.getResultDecoder().convert(input);
    }
}
