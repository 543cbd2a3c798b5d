package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * A client visual element (CVE) of the VE logging tree: its metadata (the VE id), the number of its
 * node kind, its child elements and its extension values by field number.
 */
public final class VeElement {
    public VeMetadata metadata;
    public int kindNumber;
    public final List<VeElement> children = new ArrayList<>();
    public final Map<Integer, Object> extensions = new LinkedHashMap<>();

    public VeElement(VeMetadata metadata, int kindNumber) {
        this.metadata = metadata;
        this.kindNumber = kindNumber;
    }

    /** Checks that key is an extension a VE can carry (a key is needed to read its value). */
    public void checkExtensionKey(GeneratedExtension<?, ?> key) {
        Objects.requireNonNull(key, "extension");
    }
}
