package unnamed;

import android.os.Bundle;

/**
 * guess: written from its one caller (OptInEventHandler case 13, the head-start result screen): a
 * navigation argument that carries one boolean (already backed up) to the destination's Bundle.
 */
public final class BooleanArgument implements TikTokArgument {
    public final boolean value;

    private BooleanArgument(boolean value) {
        this.value = value;
    }

    public static BooleanArgument of(boolean value) {
        return new BooleanArgument(value);
    }

    @Override
    public Bundle toBundle() {
        Bundle arguments = new Bundle();
        // guess: the single tiktok argument key TikTokProtoArgument uses.
        arguments.putBoolean("TIKTOK_FRAGMENT_ARGUMENT", value);
        return arguments;
    }
}
