/*
 * Shows a completed variant of the indexing page once the migration phase equals 3, and otherwise
 * leaves the page to the base class.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class RestoreStatusFragment extends IndexingFragment {
    /**
     * Phase 3 counts as complete, and phase 0 throws a NullPointerException, so both callers need
     * a phase that is already set.
     */
    private final boolean isComplete() {
        int phase = this.migrationState.getPhase();
        boolean complete = phase == 3;
        if (phase == 0) {
            throw null;
        }
        return complete;
    }

    @Override
    public final void onEnter() {
        super.onEnter();
        // On entry the secondary button is hidden only when the restore flow can go on and the
        // phase is complete; otherwise it keeps whatever state the base left.
        if (this.migrationState.canRestoreFlow() && isComplete()) {
            this.secondaryButton.setVisibility(View.GONE);
        }
    }

    @Override
    public final void setupViews() {
        if (isComplete()) {
            setTitleFromRes(this.layout, 2132017422);
            ((TextView) this.layout.findViewById(2131428345)).setText(2132017421);
            this.secondaryButton.setVisibility(View.GONE);
            // guess: the status is the progress display's spinning, which setupViews turns on.
            this.progressController.indeterminate = false;
            this.primaryButton.setVisibility(View.VISIBLE);
            this.primaryButton.setText(2132017958);
        } else {
            super.setupViews();
        }
    }
}
