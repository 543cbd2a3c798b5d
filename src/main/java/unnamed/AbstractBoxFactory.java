package unnamed;

/** Makes the box object for a four-character box type; the box then reads its own payload. */
public abstract class AbstractBoxFactory {
    public abstract Mp4Box createBox(String str);
}
