/*
 * Carries a non-null port object of unknown type, which UsbManagerProxy either casts or passes to
 * reflection, depending on platform level.
 */
package unnamed;

import java.util.Objects;

/**
 * Holds either a UsbPort instance, or on older platforms the port object obtained by reflection.
 */
public final class UsbPortHolder {

    public final Object port;

    public UsbPortHolder(Object port) {
        this.port = Objects.requireNonNull(port);
    }
}
