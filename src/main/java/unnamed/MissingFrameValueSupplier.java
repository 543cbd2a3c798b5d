package unnamed;

import java.util.function.Supplier;

/**
 * Makes the exception for a background-layer frame value that was not read before the layer's
 * identifier (VisibleCropHintReader): kind 0 height, 1 canvas width, 2 width, 3 x, 4 y.
 * VisibleCropHintReader catches IllegalStateException with its other parse failures.
 */
final class MissingFrameValueSupplier implements Supplier<IllegalStateException> {
    private final int kind;

    MissingFrameValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public IllegalStateException get() {
        String name;
        switch (kind) {
            case 0: name = "height"; break;
            case 1: name = "canvas width"; break;
            case 2: name = "width"; break;
            case 3: name = "x"; break;
            default: name = "y"; break;
        }
        return new IllegalStateException("Missing frame value: " + name);
    }
}
