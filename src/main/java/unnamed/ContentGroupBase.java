package unnamed;

/**
 * The base that ContentGroup extends (the first commit names it but holds no file of it); nothing
 * of it is called, so it has no members.
 */
public abstract class ContentGroupBase {
}
