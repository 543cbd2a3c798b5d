// Stand-in for the Clearcut verifier's integer setting: a setting id and its value.
package unnamed;

public abstract class IntegerSetting {
    public final int id;

    protected IntegerSetting(int id) {
        this.id = id;
    }

    public abstract Integer value();
}
