package unnamed;

/**
 * The entry point that ComponentUtils hands out: the app component's clients that the static
 * utilities (AccountsUtils) reach without injection.
 */
public interface UtilsComponent {
    AccountManager2 getAccountsApi();
}
