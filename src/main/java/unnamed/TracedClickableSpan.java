/*
 * Wraps a ClickableSpan so each click runs inside a span labelled "Click on data protection
 * dialog" with code 23, while drawing stays that of the wrapped span.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class TracedClickableSpan extends ClickableSpan {
    final NavEntryState owner;
    final ClickableSpan span;
    final String label;

    public TracedClickableSpan(NavEntryState owner, ClickableSpan span) {
        this.owner = owner;
        this.label = "Click on data protection dialog";
        this.span = span;
    }

    @Override
    public final void onClick(View widget) {
        // getClass forces a NullPointerException on a null widget before any span is opened.
        widget.getClass();
        TraceSpan trace = this.owner.startTrace(this.label, 23);
        ClickableSpan delegate = this.span;
        try {
            delegate.onClick(widget);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                IoUtils.closeSuppressed(trace, th);
            }
        }
        IoUtils.closeSuppressed(trace, null);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        ds.getClass();
        // Delegating keeps the text styling exactly as the wrapped span sets it.
        this.span.updateDrawState(ds);
    }

}
