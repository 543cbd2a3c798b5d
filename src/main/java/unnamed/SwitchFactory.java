package unnamed;

/** A factory whose kind picks what it makes (SwitchProvider case 5 builds kind 0). guess: no file shows a member. */
public final class SwitchFactory {
    public final int kind;

    public SwitchFactory(int kind) {
        this.kind = kind;
    }
}
