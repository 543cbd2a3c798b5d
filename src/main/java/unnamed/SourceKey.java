package unnamed;

import java.util.Objects;

// guess: written from its callers (TargetServiceClientFactory, SourceServiceClientFactory): the address
// of the system app that serves an MDM type, which MathUtil.createChannel hands to the channel factory.
public final class SourceKey {
    public final String mdmType;

    public SourceKey(String mdmType) {
        this.mdmType = mdmType;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SourceKey && Objects.equals(mdmType, ((SourceKey) other).mdmType);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(mdmType);
    }

    @Override
    public String toString() {
        return "SourceKey(" + mdmType + ")";
    }
}
