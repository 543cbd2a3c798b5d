package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/** A one-contact set: a written contact as it joins the batch's candidates for duplicate matching. */
public final class RawContactKey extends AbstractSet<RawContact> {
    private final RawContact contact;

    public RawContactKey(RawContact contact) {
        this.contact = contact;
    }

    @Override
    public Iterator<RawContact> iterator() {
        return Collections.singleton(contact).iterator();
    }

    @Override
    public int size() {
        return 1;
    }
}
