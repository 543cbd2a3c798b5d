/*
 * Records where a layout pass is anchored: a position, a coordinate, whether layout runs from the
 * end, and a validity flag. The assign methods fill the coordinate through orientationHelper,
 * either from the helper alone or from a child view, so the helper must be set before any of them
 * is called. reset() restores the unset values.
 */
package unnamed;

import android.view.View;

public final class AnchorInfo {
    public OrientationHelper orientationHelper;
    public int position;
    public int coordinate;
    public boolean layoutFromEnd;
    public boolean valid;

    public AnchorInfo() {
        reset();
    }

    public final void assignCoordinateFromPadding() {
        // Only the coordinate changes here; position and the flags keep their current values.
        this.coordinate = this.layoutFromEnd ? this.orientationHelper.f() : this.orientationHelper.j();
    }

    public final void assignFromView(View view, int i) {
        if (this.layoutFromEnd) {
            // From the end, the view's a() value is offset by o(); the start branch uses d(view)
            // with no o() term.
            this.coordinate = this.orientationHelper.a(view) + this.orientationHelper.o();
        } else {
            this.coordinate = this.orientationHelper.d(view);
        }
        this.position = i;
    }

    // Like assignFromView, but when the total space shrank, shifts the coordinate so the view stays within the padded area.
    public final void assignFromViewAdjusted(View view, int i) {
        int totalSpaceChange = this.orientationHelper.o();
        // A zero or positive o() takes the plain path, so the branches below run only when o() is
        // negative.
        if (totalSpaceChange >= 0) {
            assignFromView(view, i);
            return;
        }
        this.position = i;
        if (this.layoutFromEnd) {
            // Subtracting a negative change adds its size: with f() 1000, o() -100 and a(view)
            // 950, previousEndMargin is 150 and the coordinate becomes 850.
            int previousEndMargin = this.orientationHelper.f() - totalSpaceChange - this.orientationHelper.a(view);
            this.coordinate = this.orientationHelper.f() - previousEndMargin;
            if (previousEndMargin > 0) {
                int estimatedChildStart = this.coordinate - this.orientationHelper.b(view);
                int startAfterPadding = this.orientationHelper.j();
                int startMargin = estimatedChildStart - (startAfterPadding + Math.min(this.orientationHelper.d(view) - startAfterPadding, 0));
                if (startMargin < 0) {
                    // The shift is capped at previousEndMargin, so the coordinate never moves past
                    // f().
                    this.coordinate += Math.min(previousEndMargin, -startMargin);
                }
            }
        } else {
            int childStart = this.orientationHelper.d(view);
            int startMargin = childStart - this.orientationHelper.j();
            this.coordinate = childStart;
            if (startMargin > 0) {
                int estimatedEnd = childStart + this.orientationHelper.b(view);
                int previousEndMargin = this.orientationHelper.f() - totalSpaceChange - this.orientationHelper.a(view);
                int endMargin = this.orientationHelper.f() - Math.min(0, previousEndMargin) - estimatedEnd;
                if (endMargin < 0) {
                    // The shift is capped at startMargin, so the coordinate never moves below j().
                    this.coordinate -= Math.min(startMargin, -endMargin);
                }
            }
        }
    }

    public final void reset() {
        // Position -1 and coordinate Integer.MIN_VALUE mark an unset anchor; the constructor calls
        // reset(), so every new instance starts here.
        this.position = -1;
        this.coordinate = Integer.MIN_VALUE;
        this.layoutFromEnd = false;
        this.valid = false;
    }

    @Override
    public final String toString() {
        return "AnchorInfo{mPosition=" + this.position + ", mCoordinate=" + this.coordinate + ", mLayoutFromEnd=" + this.layoutFromEnd + ", mValid=" + this.valid + '}';
    }
}
