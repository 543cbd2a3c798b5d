package unnamed;

import android.view.View;

/**
 * Binds a fragment's view events (Tracing.viewEvents): target is the fragment's root view, and a
 * bound click is handed to its listener inside a trace span named after the fragment.
 */
public final class ViewEventBinder {
    public final Object owner;
    public Object target;

    public ViewEventBinder(Object owner) {
        this.owner = owner;
    }

    public final void bind(View view, View.OnClickListener listener) {
        String name = owner.getClass().getSimpleName() + " click";
        view.setOnClickListener(clicked -> {
            SpanScope scope = Tracing.beginSpan(name);
            try {
                listener.onClick(clicked);
            } finally {
                scope.close();
            }
        });
    }
}
