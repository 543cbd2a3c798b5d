package unnamed;

import android.content.Intent;

/** What a pass-through contract node's screen finished with: its result code and data, as given. */
public final class NodeOutput {
    public final int resultCode;
    public final Intent data;

    public NodeOutput(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
