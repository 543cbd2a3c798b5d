package unnamed;

import android.os.Bundle;

public interface TikTokArgument {

	/**
	 * Returns a {@link Bundle} with the arguments values saved.
	 */
	Bundle toBundle();

	/**
	 * An interface constant, so every implementation shares the same companion.
	 */
	ArgumentsCompanion Companion = ArgumentsCompanion.INSTANCE;
}
