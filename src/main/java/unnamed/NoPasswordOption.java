/*
 * Lists the dialog variants, each with string resource ids for its title and message. The dialog
 * fragment stores the chosen variant by ordinal.
 */
package unnamed;

public enum NoPasswordOption {
    FORGOT_PASSWORD(2132017429, 2132017430),
    SKIP_PASSWORD(2132017459, 2132017456);

    public final int titleResId;

    public final int messageResId;

    NoPasswordOption(int titleId, int messageId) {
        titleResId = titleId;
        messageResId = messageId;
    }
}
