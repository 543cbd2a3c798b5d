package unnamed;

/** Turns a node's output back into the activity result that carries it. */
public final class NodeOutputs {
    private NodeOutputs() {
    }

    public static ActivityResult toActivityResult(NodeOutput output) {
        return new ActivityResult(output.resultCode, output.data);
    }
}
