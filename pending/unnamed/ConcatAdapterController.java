/*
 * Maps a position in one combined list onto an entry of the wrapper list d, where each wrapper's
 * field a is its item count and wrappers sit end to end in list order. Lookups reuse the single
 * cached holder g until c() hands it back, so callers should release a holder after each a() call.
 * b() folds every wrapper's state into a_2 and notifies it only when that state changes. d() and
 * f() turn a wrapper-local position back into a combined one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;

final class ConcatAdapterController {
    public final iye f;
    public final mj e;
    public final List b;
    public final IdentityHashMap c;
    public final List d;
    private ht g;

    public final hs a_2;

    public ConcatAdapterController(hs a_2) {
        this.b = new ArrayList<>();
        this.c = new IdentityHashMap<>();
        this.d = new ArrayList<>();
        this.g = new ht();
        this.a_2 = a_2;
        this.f = new iye(null, null);
        this.e = new mj<>();
    }

    /**
     * Subtracts each wrapper's count until the remainder fits. Example: with counts 3 and 5, pos 4
     * skips the first wrapper (4 is not below 3), leaves index 1 and lands on the second wrapper
     * at local index 1.
     */
    public final ht a(int pos) {
        ht holder = g;
        // The cached holder goes out once; a second call before c() returns it gets a fresh ht.
        if (!holder.b) {
            holder.b = true;
        } else {
            holder = new ht();
        }

        List wrappers = this.d;
        Iterator wrapperIterator = wrappers.iterator();
        int index = pos;

        while (wrapperIterator.hasNext()) {
            ogh wrapper = (ogh) wrapperIterator.next();
            int remainingItems = wrapper.a;

            if (remainingItems > index) {
                holder.c = wrapper;
                holder.a = index;
                break;
            }
            index -= remainingItems;
        }

        // A null c here means pos was at or past the total count, or d was empty.
        if (holder.c == null) {
            throw new IllegalArgumentException(HashUtil.formatIndexMessage(pos, "Cannot find wrapper for "));
        } else {
            return holder;
        }
    }

    public final void b() {
        List wrappers = this.d;
        Iterator iterator = wrappers.iterator();
        // 3 as soon as one wrapped adapter blocks it, otherwise 1
        int currentState = 1;

        while (iterator.hasNext()) {
            ogh wrapper = (ogh) iterator.next();
            int itemState = ((jj) wrapper.c).d;

            // A wrapper in state 2 blocks only while it holds no items.
            if (itemState == 3 || (itemState == 2 && wrapper.a == 0)) {
                currentState = 3;
                break;
            }
        }

        jj delegateHolder = this.a_2;
        // Assigning and notifying only on change keeps repeated calls from sending redundant f()
        // calls.
        if (currentState != delegateHolder.d) {
            delegateHolder.d = currentState;
            delegateHolder.b.f();
        }
    }

    public final void c(ht wrapper) {
        // Clearing b, c and a lets the next a() reuse this holder as if it were new.
        wrapper.b = false;
        wrapper.c = null;
        wrapper.a = -1;
        g = wrapper;
    }

    /**
     * Sums the counts of the wrappers ahead of holder. With counts 3, 5 and 2, the third wrapper
     * gets 8. A holder not in d gets the total of all counts.
     */
    public final int d(ogh holder) {
        List wrappers = this.d;
        int offset = 0;
        Iterator wrapperIterator = wrappers.iterator();
        while (wrapperIterator.hasNext()) {
            ogh wrapper = (ogh) wrapperIterator.next();
            if (wrapper == holder) {
                return offset;
            }
            int itemCount = wrapper.a;
            offset += itemCount;
        }
        return offset;
    }

    public final ogh e(ke holder) {
        // The IdentityHashMap matches keys by reference, so an equal but different holder is not
        // found.
        ogh wrapper = (ogh) c.get(holder);
        if (wrapper == null) {
            String info = "Cannot find wrapper for ";
            String detail = ", seems like it is not bound by this adapter: ";
            throw new IllegalStateException(HashUtil.formatHolderMessage(this, holder, info, detail));
        }
        return wrapper;
    }

    public final void f(ogh holder, int pos, int i, Object obj) {
        int offset = d(holder);
        // Example: a wrapper with offset 8 reporting pos 2 is forwarded as 10, with i and obj
        // unchanged.
        int adjustedPos = pos + offset;
        this.a_2.q(adjustedPos, i, obj);
    }

}
