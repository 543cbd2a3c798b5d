package unnamed;

/** Gives the export activity its peer. */
public interface ExportActivityPeerProvider {
    ExportActivityPeer getExportActivityPeer();
}
