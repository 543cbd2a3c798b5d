// Stand-in for Play services' audit record request parcel, under the name the code gives it: the
// records (serialized) and their type, with the request's version, product id and socket name.
package unnamed;

public final class AuditRecordRequest {
  public final int version;
  public final int productId;
  public final String socketName;
  public final byte[][] records;
  public final byte[] metadata;
  public final byte[] recordTypeBytes;

  public AuditRecordRequest(int version, int productId, String socketName, byte[][] records, byte[] metadata, byte[] recordTypeBytes) {
    this.version = version;
    this.productId = productId;
    this.socketName = socketName;
    this.records = records;
    this.metadata = metadata;
    this.recordTypeBytes = recordTypeBytes;
  }
}
