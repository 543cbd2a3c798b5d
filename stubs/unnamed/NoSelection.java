// Stand-in for the account-selection library's result when no account was chosen.
package unnamed;

public final class NoSelection implements SelectionResult {
}
