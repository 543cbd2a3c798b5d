package unnamed;

/**
 * Holds the one shared set of iOS contact label maps; loading this class builds them, which is
 * all the string filter of SelectionFilter (kind 9) asks of it before checking its string.
 */
public final class ContactLabelStore {
  public static final ContactLabelMaps MAPS = new ContactLabelMaps();

  private ContactLabelStore() {}
}
