package unnamed;

/**
 * Hands the object graph one boolean flag's current value (read again on every call): the USB
 * switchover conditions and the landing screen's flags are injected through it.
 */
public class BooleanFlagFactory implements InstanceProvider<Boolean> {
    private final Flag<Boolean> flag;

    public BooleanFlagFactory(Flag<Boolean> flag) {
        this.flag = flag;
    }

    @Override
    public Boolean get() {
        return flag.get();
    }
}
