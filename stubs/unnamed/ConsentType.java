// Stand-in for the on-device consent library's consent type enum, under the name the code gives it.
package unnamed;

/** The consents the consent manager keeps a handler for. */
public enum ConsentType {
  DMA52_DATA_SHARING_V4,
  DMA52_DATA_SHARING_V4_PROD,
  DMA52_DATA_SHARING_V5,
  DMA52_DATA_SHARING_V6,
  DMA52_DATA_SHARING_V7,
  WORKSPACE_PROCESSING_USER_CONSENT,
  WORKSPACE_PROCESSING_USER_CONSENT_V2
}
