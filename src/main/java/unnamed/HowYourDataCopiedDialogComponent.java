/*
 * Creates the HowYourDataCopiedDialogPeer that the fragment uses.
 */
package unnamed;

public interface HowYourDataCopiedDialogComponent {
    HowYourDataCopiedDialogPeer createPeer();
}
