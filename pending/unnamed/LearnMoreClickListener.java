/*
 * Consumes only the link click whose id is restore_choice_data_disclaimer_learn_more, showing the
 * presenter's info dialog and returning true; every other id returns false.
 */
package unnamed;

public final class LearnMoreClickListener implements LinkClickHandler {
    public final RestoreChoiceFragment presenter;

    public LearnMoreClickListener(RestoreChoiceFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public final boolean onLinkClick(LinkClickEvent event) {
        if (!event.id.equals("restore_choice_data_disclaimer_learn_more")) {
            return false;
        }
        presenter.showInfoDialog();
        return true;
    }
}
