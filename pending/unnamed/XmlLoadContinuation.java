/*
 * Continuation state for LayoutLoader.loadXml: b() saves the resumed value in result, sets the
 * sign bit of label and calls loadXml again with itself, passing on any IOException or
 * XmlPullParserException it throws.
 */
package unnamed;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

final class XmlLoadContinuation extends snc {
    Object result;
    int label;
    final LayoutLoader owner;

    public XmlLoadContinuation(LayoutLoader loader, smp continuation) {
        super(continuation);
        owner = loader;
    }

    @Override
    public final Object b(Object obj) throws IOException, XmlPullParserException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.loadXml(this);
    }
}
