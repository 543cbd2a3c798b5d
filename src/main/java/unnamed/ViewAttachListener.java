/*
 * One attach-state listener class serves several unrelated targets: caseId picks the behavior, and
 * target is cast to the type that case expects. A caseId paired with the wrong target therefore
 * throws ClassCastException on its first callback. Case 1 unregisters and requests insets on
 * attach. Cases 0 and 2 remove a popup's global layout listener on detach and unregister. Case 3
 * forwards both callbacks to an AttachStateController. Any other value only null-checks the view
 * on attach and forwards detach to a DetachCallback.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    // Selects which kind of target this listener serves.
    private final int caseId;
    final Object target;

    public ViewAttachListener(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        int i = this.caseId;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                } else if (i != 3) {
                    view.getClass();
                } else {
                    ((AttachStateController) this.target).onAttached();
                }
            } else {
                View view2 = (View) this.target;
                // Unregisters from the target view before requesting insets; after that, later
                // attach or detach events on that view no longer reach this listener.
                view2.removeOnAttachStateChangeListener(this);
                int[] iArr = ViewCompat.a;
                view2.requestApplyInsets();
            }
        } else {
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        int i = this.caseId;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        view.getClass();
                        ((DetachCallback) this.target).onDetached();
                    } else {
                        ((AttachStateController) this.target).onDetached();
                    }
                } else {
                    StandardMenuPopup popup = (StandardMenuPopup) this.target;
                    ViewTreeObserver viewTreeObserver = popup.d;
                    if (viewTreeObserver != null) {
                        // Removing a listener through a dead ViewTreeObserver throws
                        // IllegalStateException. A dead stored observer is therefore replaced with
                        // the view's current one before the removal.
                        if (!viewTreeObserver.isAlive()) {
                            popup.d = view.getViewTreeObserver();
                        }
                        ViewTreeObserver.OnGlobalLayoutListener listener = popup.b;
                        popup.d.removeGlobalOnLayoutListener(listener);
                    }
                    // Unregisters after the cleanup, so a later detach of the same view does not
                    // repeat it.
                    view.removeOnAttachStateChangeListener(this);
                }
            }
        } else {
            CascadingMenuPopup popup = (CascadingMenuPopup) this.target;
            ViewTreeObserver observer = popup.e;
            if (observer != null) {
                if (!observer.isAlive()) {
                    // Same dead-observer swap as the StandardMenuPopup case, using this popup's e
                    // and c fields.
                    popup.e = view.getViewTreeObserver();
                }
                ViewTreeObserver.OnGlobalLayoutListener listener = popup.c;
                popup.e.removeGlobalOnLayoutListener(listener);
            }
            view.removeOnAttachStateChangeListener(this);
        }
    }
}
