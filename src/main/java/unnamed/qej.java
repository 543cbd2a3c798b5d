package unnamed;

/** The message base under an obfuscated name. */
public abstract class qej extends eyx {
}
