package unnamed;

/** The message base under another obfuscated name. */
public abstract class qpt extends qej {
}
