package unnamed;

/** One entry of the opt-in result screen: its title and message string resources, and the screen's flag for it. */
public final class ResultSpec {
    public final int titleRes;
    public final int messageRes;
    public final boolean flag;

    public ResultSpec(int titleRes, int messageRes, boolean flag) {
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.flag = flag;
    }
}
