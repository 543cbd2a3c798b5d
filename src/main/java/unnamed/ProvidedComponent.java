package unnamed;

/**
 * What a component supplier hands out as ReferenceAction's kinds 16 to 19 read it (ProvidedComponent); those
 * kinds only cast what the supplier gives, and nothing calls a member of it.
 */
public interface ProvidedComponent {
}
