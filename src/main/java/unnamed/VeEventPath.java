package unnamed;

import java.util.List;

/** The path of the VE that a logged event (a tap, an impression) happened on. */
public final class VeEventPath extends VePath {
    public VeEventPath(List<VeElement> elements) {
        super(elements);
    }
}
