/*
 * Routes accessibility callbacks for a RecyclerView's child views. Each callback first looks up a
 * per-view delegate in a weak map keyed by the view and forwards to it, or falls back to the base
 * wrapper when none is registered. Node-info and action handling are also gated on the owning
 * RecyclerViewDelegate, which can ask for the item to be ignored, and on the recycler view's l
 * field being set. The map must be filled by other code before callbacks arrive for a view to get
 * custom handling.
 */
package unnamed;

import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.Map;
import java.util.WeakHashMap;

public final class RecyclerAccessibilityDelegate extends AccessibilityDelegateWrapper {
	/**
	 * Keys are held weakly by WeakHashMap, so an entry disappears once its view is garbage
	 * collected; a view maps to at most one delegate, and a later put replaces the earlier one.
	 */
	public final Map delegates = new WeakHashMap();
	/**
	 * Supplies the shouldIgnore check and the recycler view whose l field gates node-info and
	 * action handling.
	 */
	final RecyclerViewDelegate recyclerDelegate;
	
	public RecyclerAccessibilityDelegate(RecyclerViewDelegate recyclerDelegate) {
		this.recyclerDelegate = recyclerDelegate;
	}
	
	@Override
	public final AccessibilityNodeProvider getAccessibilityNodeProvider(View view) {
		// Same lookup-then-fallback pattern as every forwarding callback below: a registered
		// delegate fully replaces the base behaviour for that view.
		AccessibilityDelegateWrapper delegate = (AccessibilityDelegateWrapper) delegates.get(view);
		if (delegate != null) {
			return delegate.getAccessibilityNodeProvider(view);
		}
		return super.getAccessibilityNodeProvider(view);
	}
	
	@Override
	public final void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
		AccessibilityDelegateWrapper delegate = (AccessibilityDelegateWrapper) delegates.get(view);
		if (delegate != null) {
			delegate.onPopulateAccessibilityEvent(view, accessibilityEvent);
		} else {
			super.onPopulateAccessibilityEvent(view, accessibilityEvent);
		}
	}
	
	@Override
	public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeWrapper info) {
		RecyclerViewDelegate recyclerDelegate = this.recyclerDelegate;
		// Both conditions must hold before item-specific info is added; otherwise only the base
		// wrapper initializes the node.
		if (!recyclerDelegate.shouldIgnore() && recyclerDelegate.recyclerView.l != null) {
			RecyclerView.LayoutManager layoutManager = recyclerDelegate.recyclerView.l;
			// The layout manager writes item info first, so the per-view delegate or base call
			// that follows can overwrite any field it set.
			layoutManager.onInitializeItemNodeInfo(view, info);
			AccessibilityDelegateWrapper delegate = (AccessibilityDelegateWrapper) delegates.get(view);
			if (delegate != null) {
				delegate.onInitializeAccessibilityNodeInfo(view, info);
			} else {
				super.onInitializeAccessibilityNodeInfo(view, info);
			}
		} else {
			super.onInitializeAccessibilityNodeInfo(view, info);
		}
	}
	
	@Override
	public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
		AccessibilityDelegateWrapper delegate = (AccessibilityDelegateWrapper) delegates.get(view);
		if (delegate != null) {
			delegate.onInitializeAccessibilityEvent(view, accessibilityEvent);
		} else {
			super.onInitializeAccessibilityEvent(view, accessibilityEvent);
		}
	}
	
	@Override
	public final void sendAccessibilityEvent(View view, int i) {
		AccessibilityDelegateWrapper delegate = (AccessibilityDelegateWrapper) delegates.get(view);
		if (delegate != null) {
			delegate.sendAccessibilityEvent(view, i);
		} else {
			super.sendAccessibilityEvent(view, i);
		}
	}
	
	@Override
	public final void sendAccessibilityEventUnchecked(View view, AccessibilityEvent accessibilityEvent) {
		AccessibilityDelegateWrapper delegate = (AccessibilityDelegateWrapper) delegates.get(view);
		if (delegate != null) {
			delegate.sendAccessibilityEventUnchecked(view, accessibilityEvent);
		} else {
			super.sendAccessibilityEventUnchecked(view, accessibilityEvent);
		}
	}
	
	@Override
	public final boolean dispatchPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
		AccessibilityDelegateWrapper delegate = (AccessibilityDelegateWrapper) delegates.get(view);
		if (delegate != null) {
			return delegate.dispatchPopulateAccessibilityEvent(view, accessibilityEvent);
		}
		return super.dispatchPopulateAccessibilityEvent(view, accessibilityEvent);
	}
	
	@Override
	public final boolean onRequestSendAccessibilityEvent(ViewGroup viewGroup, View view, AccessibilityEvent accessibilityEvent) {
		// Looked up by the parent group, not the child view that raised the event.
		AccessibilityDelegateWrapper delegate = (AccessibilityDelegateWrapper) delegates.get(viewGroup);
		if (delegate != null) {
			return delegate.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
		}
		return super.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
	}
	
	@Override
	public final boolean performAccessibilityAction(View view, int i, Bundle bundle) {
		RecyclerViewDelegate recyclerDelegate = this.recyclerDelegate;
		// The delegate path runs only when not ignoring and l is set; in every other case the base
		// wrapper handles the action.
		if (!recyclerDelegate.shouldIgnore()) {
			RecyclerView recyclerView = recyclerDelegate.recyclerView;
			if (recyclerView.l != null) {
				AccessibilityDelegateWrapper delegate = (AccessibilityDelegateWrapper) delegates.get(view);
				if (delegate != null) {
					if (delegate.performAccessibilityAction(view, i, bundle)) {
						return true;
					}
				} else if (super.performAccessibilityAction(view, i, bundle)) {
					return true;
				}
				RecyclerView.LayoutManager layoutManager = recyclerView.l;
				RecyclerView recyclerView2 = layoutManager.recyclerView;
				RecycleManager recycler = recyclerView2.e;
				RecyclerView.State state = recyclerView2.J;
				return false;
			}
		}
		// Reached when ignoring is requested or l is null.
		return super.performAccessibilityAction(view, i, bundle);
	}
}
