/*
 * Converts a ProgressMessage into a SessionProgressProto by copying its timestamp and bytes-copied
 * count.
 */
package unnamed;

class SessionInfoConverter extends ProtoConverter {
   @Override
   protected final Object toProto(Object o) {
      ProgressMessage var1 = (ProgressMessage) o;
      MessageBuilder var2 = SessionProgressProto.DEFAULT_INSTANCE.newBuilder();
      long var3 = var1.timestamp;
      var2.ensureMutable();
      SessionProgressProto var5 = (SessionProgressProto)var2.instance;
      // Both fields are always written with presence bits 1 and 2, even when their values are
      // zero.
      var5.bitField0 |= 1;
      var5.timestamp = var3;
      int var6 = var1.bytesCopied;
      var2.ensureMutable();
      SessionProgressProto var7 = (SessionProgressProto)var2.instance;
      var7.bitField0 |= 2;
      var7.bytesCopied = var6;
      return (SessionProgressProto)var2.build();
   }

   public SessionInfoConverter() {}
}
