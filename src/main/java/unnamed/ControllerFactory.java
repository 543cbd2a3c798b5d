/*
 * Creates the migration state object for a controller: variant 0, held by WIFI_FACTORY, gives a
 * WifiMigrationState, and any other variant, such as the 1 in SMART_DEVICE_FACTORY, gives a
 * UsbMigrationState.
 */
package unnamed;

import android.content.Context;

public final class ControllerFactory implements MigrationStateFactory {
    private int variant;
    public static final ControllerFactory SMART_DEVICE_FACTORY = new ControllerFactory(1);
    public static final ControllerFactory WIFI_FACTORY = new ControllerFactory();

    private ControllerFactory() {
    }

    private ControllerFactory(int variant) {
        this.variant = variant;
    }

    /** A precalculation request (NodeIdentifier.toRequest): the node it goes to and its input intent. */
    public NodeIdentifier node;
    public IntentHolder input;

    public ControllerFactory(NodeIdentifier node, IntentHolder input) {
        this.node = node;
        this.input = input;
    }

    @Override
    public final BaseMigrationState create(Context context) {
        switch (this.variant) {
            case 0:
                return new WifiMigrationState(context);
            default:
                return new UsbMigrationState(context);
        }
    }
}
