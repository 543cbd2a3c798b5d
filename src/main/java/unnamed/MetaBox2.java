package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

/** A HEIF file's "meta" box: a version and flags, then its child boxes, which grow it by what they add. */
public final class MetaBox2 extends PrimaryItemBox {
    public final List children;

    public MetaBox2(BoxHeader header, ByteBuffer content) throws IOException {
        super(header);
        content.position(content.position() + 4);
        this.children = MicroVideoWriter.readBoxes(content);
    }

    @Override
    public int size() {
        int added = super.size();
        for (Object child : children) {
            added += ((PrimaryItemBox) child).size();
        }
        return added;
    }

    @Override
    void writeContent(OutputCursor cursor, DataOutputStream out) throws IOException {
        for (Object child : children) {
            ((PrimaryItemBox) child).write(cursor, out);
        }
    }
}
