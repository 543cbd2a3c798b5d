/*
 * Immutable value holding a layer frame's width, height, x and y as doubles plus an integer canvas
 * width, with equals, hashCode and toString built over all five fields. Both equals and hashCode
 * read doubles through doubleToLongBits, so equal objects always hash alike.
 */
package unnamed;

final class LayerContents {
    public final int canvasWidth;
    public final double frameHeight;
    public final double frameWidth;
    public final double frameX;
    public final double frameY;

    public LayerContents(double frameWidth, double frameHeight, double frameX, double frameY, int canvasWidth) {
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        this.frameX = frameX;
        this.frameY = frameY;
        this.canvasWidth = canvasWidth;
    }

    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LayerContents)) {
            return false;
        }
        LayerContents o = (LayerContents) other;
        // Bit comparison makes NaN equal to NaN and tells 0.0 apart from -0.0, unlike ==.
        return Double.doubleToLongBits(this.frameWidth) == Double.doubleToLongBits(o.frameWidth) &&
               Double.doubleToLongBits(this.frameHeight) == Double.doubleToLongBits(o.frameHeight) &&
               Double.doubleToLongBits(this.frameX) == Double.doubleToLongBits(o.frameX) &&
               Double.doubleToLongBits(this.frameY) == Double.doubleToLongBits(o.frameY) &&
               this.canvasWidth == o.canvasWidth;
    }

    public final int hashCode() {
        double d = this.frameWidth;
        long bits = Double.doubleToLongBits(d);
        // Each double folds to 32 bits by xoring its halves; for 1.0 the bits 0x3FF0000000000000
        // fold to 0x3FF00000, which is then xored with a fixed seed.
        int hash = (int) (bits ^ (bits >>> 32)) ^ 0xf4243;

        d = this.frameHeight;
        bits = Double.doubleToLongBits(d);
        // Multiply-then-xor makes field order matter, so swapping width and height usually changes
        // the hash; int overflow simply wraps.
        hash = (hash * 1000003) ^ (int) (bits ^ (bits >>> 32));

        d = this.frameX;
        bits = Double.doubleToLongBits(d);
        hash = (hash * 1000003) ^ (int) (bits ^ (bits >>> 32));

        d = this.frameY;
        bits = Double.doubleToLongBits(d);
        hash = (hash * 1000003) ^ (int) (bits ^ (bits >>> 32));

        return (hash * 1000003) ^ this.canvasWidth;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The printed label is Ios16AboveLayerContents, not this class's name.
        sb.append("Ios16AboveLayerContents{frameWidth=");
        sb.append(this.frameWidth);
        sb.append(", frameHeight=");
        sb.append(this.frameHeight);
        sb.append(", frameX=");
        sb.append(this.frameX);
        sb.append(", frameY=");
        sb.append(this.frameY);
        sb.append(", canvasWidth=");
        sb.append(this.canvasWidth);
        sb.append("}");
        return sb.toString();
    }

    public LayerContents() {
        throw null;
    }
}
