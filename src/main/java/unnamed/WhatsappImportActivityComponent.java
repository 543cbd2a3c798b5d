package unnamed;

/**
 * Entry point that builds a WhatsappImportActivityPeer through its single factory method.
 */
public interface WhatsappImportActivityComponent {

  WhatsappImportActivityPeer createPeer();

}
