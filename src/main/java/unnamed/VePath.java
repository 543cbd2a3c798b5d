package unnamed;

import java.util.List;

/** The visual elements from a VE up to its root, the VE itself first. */
public class VePath {
    private final List<VeElement> elements;

    public VePath(List<VeElement> elements) {
        this.elements = elements;
    }

    public final List<VeElement> elements() {
        return elements;
    }
}
