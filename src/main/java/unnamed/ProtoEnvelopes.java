package unnamed;

/** Setters of ProtoEnvelope's payload, one per payload kind that the callers put in. */
public final class ProtoEnvelopes {
    private ProtoEnvelopes() {
    }

    // guess: the envelope's case number for a bandwidth sample is in no file; 13 is one that no
    // other payload uses
    public static void setBandwidthSample(BandwidthSample sample, MessageBuilder envelopeBuilder) {
        envelopeBuilder.copyOnWrite();
        ProtoEnvelope envelope = (ProtoEnvelope) envelopeBuilder.instance;
        envelope.payload = sample;
        envelope.payloadCase = 13;
    }
}
