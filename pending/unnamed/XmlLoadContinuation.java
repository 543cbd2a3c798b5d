/*
 * Continuation state for LauncherLayoutReader.read: b() saves the resumed value in result, sets the
 * sign bit of label and calls read again with itself, passing on any IOException or
 * XmlPullParserException it throws.
 */
package unnamed;
import lombok.SneakyThrows;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

final class XmlLoadContinuation extends ContinuationImpl {
    Object result;
    int label;
    final LauncherLayoutReader owner;

    public XmlLoadContinuation(LauncherLayoutReader loader, Continuation continuation) {
        super(continuation);
        owner = loader;
    }

    @Override
    @SneakyThrows public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // guess: LayoutLoader is LauncherLayoutReader (querier and data source; read throws the same two exceptions)
        return owner.read(this);
    }
}
