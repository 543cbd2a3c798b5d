// Stand-in for androidx.work's constraint controller under its shrunk name: the tracker a whose state it follows.
package unnamed;

public class bgr {
    public final bhd a;

    public bgr(bhd tracker) {
        this.a = tracker;
    }
}
