/*
 * Receives the result of an asynchronous font load and hands the typeface to a TextView held only
 * through a weak reference, so the callback does not keep the view alive. On success it may
 * re-create the typeface at the requested weight, stores it on the shared TypefaceOwner and
 * applies it only while the owner's fontLoadPending is set. Failures are ignored.
 */
package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

import java.lang.ref.WeakReference;

final class ViewTypefaceCallback extends FontCallback {
    final TypefaceOwner owner;
    final int weight;
    final int style;
    final WeakReference viewRef;

    public ViewTypefaceCallback(TypefaceOwner typefaceOwner, int weight, int style, WeakReference weakReference) {
        this.owner = typefaceOwner;
        this.weight = weight;
        this.style = style;
        this.viewRef = weakReference;
    }

    @Override
    public final void onFailed(int n) {
    }

    @Override
    public final void onFontLoaded(Typeface typeface) {
        int n = this.weight;
        if (n != -1) {
            // A weight of -1 keeps the loaded typeface; any other weight makes a new one, with bit
            // 2 of style selecting italic.
            typeface = Typeface.create(typeface, n, ((this.style & 2) != 0));
        }
        TypefaceOwner owner = this.owner;
        WeakReference viewRef = this.viewRef;
        if (owner.fontLoadPending) {
            owner.fontTypeface = typeface;
            TextView view = (TextView) viewRef.get();
            if (view != null) {
                // An attached view gets the typeface on its own thread; a detached one is updated directly.
                if (view.isAttachedToWindow()) {
                    int fontStyle = owner.fontStyle;
                    view.post(new TypefaceApplyTask(view, typeface, fontStyle, 1));
                } else {
                    TypefaceOwner.applyTypeface(view, typeface, owner.fontStyle);
                }
            }
        }
    }
}
