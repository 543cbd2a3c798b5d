package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the app's list decorations and list scroll listeners: a decoration sets row offsets and
 * draws (RecyclerView.ItemDecoration), a scroll listener hears scrolls and scroll state changes;
 * each subclass overrides what it needs, the rest does nothing. Also holds the setters of the
 * restored message reaction (its type and emoji) and the offset step of the UTF-8 scanner.
 */
public abstract class ReactionHelper extends RecyclerView.ItemDecoration {

    /** Called after the list scrolled. */
    public void onScrolled(RecyclerView recyclerView) {
    }

    /** Called when the list's scroll state changes; 0 is idle. */
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }

    // Setters and the build of the reaction message (IntStringMessage), lifted out of its builder.
    // The reaction type comes as its number plus one.

    public static void setReactionType(int type, MessageBuilder<?> builder) {
        builder.setField("reactionType", 0, type - 1);
    }

    public static void setReactionEmoji(String emoji, MessageBuilder<?> builder) {
        builder.setField("emoji", 0, emoji);
    }

    public static IntStringMessage buildReaction(MessageBuilder<?> builder) {
        return (IntStringMessage) builder.build();
    }

    /** The position that lies units bytes after start. */
    public static int addOffset(int start, int units) {
        return start + units;
    }
}
