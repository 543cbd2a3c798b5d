package unnamed;

import java.util.List;

/**
 * What a TracedClickListener (any kind but 0) posts 200 ms after a click, when every choice view has
 * lost its listener: kind 3 hands the host the choice at the clicked index.
 */
public final class PendingAction implements Runnable {
    private final Object host;
    private final Object choices;
    private final int index;
    private final int kind;

    public PendingAction(Object host, Object choices, int index, int kind) {
        this.host = host;
        this.choices = choices;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                // guess: the listener's list holds the choices and its int is the clicked view's index
                ((ChoiceHost) host).onChoiceSelected(((List<?>) choices).get(index));
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
