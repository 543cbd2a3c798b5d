package unnamed;

/** A node of the VE tree over a view: its visual element and the controller that places it in the tree. */
public final class VeNode {
    public final VeNodeController controller;
    private final VeElement visualElement;
    private boolean impressed;

    public VeNode(VeElement visualElement) {
        this.visualElement = visualElement;
        this.controller = new VeNodeController(this);
    }

    public VeElement getVisualElement() {
        return visualElement;
    }

    /** Whether the node's impression has been logged; a logged node keeps its place in the tree. */
    public boolean isImpressed() {
        return impressed;
    }

    public void setImpressed(boolean impressed) {
        this.impressed = impressed;
    }

    @Override
    public String toString() {
        VeMetadata metadata = visualElement != null ? visualElement.metadata : null;
        return "VeNode(" + (metadata != null ? metadata.veId : "?") + ")";
    }
}
