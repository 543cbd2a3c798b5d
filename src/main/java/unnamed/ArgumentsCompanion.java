/*
 * A single shared instance with no state, exposed as TikTokArgument.Companion.
 */
package unnamed;

public final class ArgumentsCompanion {

	static final ArgumentsCompanion INSTANCE = new ArgumentsCompanion();
}
