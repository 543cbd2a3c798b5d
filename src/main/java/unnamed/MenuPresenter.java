package unnamed;

/**
 * A presenter of a menu (ExpandedMenuPresenter is one), handed to ActionBarWrapper.initMenuPresenter.
 * Nothing calls its methods through this type yet, so it declares none.
 */
public interface MenuPresenter {
}
