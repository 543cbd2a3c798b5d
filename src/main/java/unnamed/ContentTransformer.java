/*
 * Maps one ConfigMessage2 to another, with no other context.
 */
package unnamed;

public interface ContentTransformer {
    ConfigMessage2 transform(ConfigMessage2 data);
}
