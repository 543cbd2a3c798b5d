/*
 * Converts a RestoreSummary into a SummaryMap message. Revision, type, status and mode are always
 * copied, while three optional submessages are copied only when their bit in sequence is set. Each
 * RestoreDetails in the mode map is converted and added as a ChoiceValue. Enum numbers go through
 * the registry's converters, with unknown numbers replaced by UNRECOGNIZED first.
 */
package unnamed;

import j$.util.DesugarCollections;

import java.util.Map;

class RestoreStateConverter extends ProtoConverter {
   @Override
   protected final Object toProto(Object o) {
      RestoreSummary var1 = (RestoreSummary) o;
      MessageBuilder var4 = SummaryMap.DEFAULT_INSTANCE.newBuilder();
      int var2 = var1.revision;
      var4.ensureMutable();
      SummaryMap var3 = (SummaryMap)var4.instance;
      var3.bitField0 |= 1;
      var3.revision = var2;
      // sequence acts as a presence mask (bit 1 schema, bit 2 progress, bit 4 info); for example,
      // sequence 5 copies schema and info and leaves progress unset.
      if ((var1.sequence & 1) != 0) {
         RestoreSummaryMap var5 = var1.schema;
         // A set bit with a null schema still writes the default instance, so the output marks the
         // field present.
         if (var5 == null) {
            var5 = RestoreSummaryMap.DEFAULT_INSTANCE;
         }

         var4.ensureMutable();
         SummaryMap var6 = (SummaryMap)var4.instance;
         // getClass() throws NullPointerException on a null value, guarding the assignment.
         var5.getClass();
         var6.schema = var5;
         var6.bitField0 |= 2;
      }

      if ((var1.sequence & 2) != 0) {
         ValueConverter var7 = ConverterRegistry.defaultConverterA;
         ProgressMessage var9 = var1.progress;
         SessionProgressProto var8 = (SessionProgressProto)var7.convert(var9 == null ? ProgressMessage.defaultInstance : var9);
         var4.ensureMutable();
         SummaryMap var10 = (SummaryMap)var4.instance;
         var8.getClass();
         var10.progress = var8;
         var10.bitField0 |= 4;
      }

      if ((var1.sequence & 4) != 0) {
         ValueConverter var11 = ConverterRegistry.defaultConverterB;
         SummaryMessage var12 = var1.info;
         SummaryProto var14 = (SummaryProto)var11.convert(var12 == null ? SummaryMessage.defaultInstance : var12);
         var4.ensureMutable();
         SummaryMap var13 = (SummaryMap)var4.instance;
         var14.getClass();
         var13.info = var14;
         var13.bitField0 |= 8;
      }

      ValueConverter var16 = ConverterRegistry.defaultConverterE;
      // startCount, endCount and errorCount hold the type, status and mode numbers respectively,
      // each mapped to UNRECOGNIZED when forNumber returns null.
      RestoreType var17 = RestoreType.forNumber(var1.startCount);
      RestoreTypeProto var15 = (RestoreTypeProto)var16.convert(var17 == null ? RestoreType.UNRECOGNIZED : var17);
      var4.ensureMutable();
      SummaryMap var18 = (SummaryMap)var4.instance;
      var18.restoreType = var15.getNumber();
      var18.bitField0 |= 0x10;
      ValueConverter var19 = ConverterRegistry.defaultConverterF;
      RestoreStatus var20 = RestoreStatus.forNumber(var1.endCount);
      RestoreStatusLog var21 = (RestoreStatusLog)var19.convert(var20 == null ? RestoreStatus.UNRECOGNIZED : var20);
      var4.ensureMutable();
      SummaryMap var22 = (SummaryMap)var4.instance;
      var22.status = var21.getNumber();
      var22.bitField0 |= 0x20;
      ValueConverter var23 = ConverterRegistry.defaultConverterG;
      RestoreMode2 var24 = RestoreMode2.forNumber(var1.errorCount);
      RestoreModeProto var25 = (RestoreModeProto)var23.convert(var24 == null ? RestoreMode2.UNRECOGNIZED : var24);
      var4.ensureMutable();
      SummaryMap var26 = (SummaryMap)var4.instance;
      var26.mode = var25.getNumber();
      var26.bitField0 |= 0x40;
      // The builder is pre-sized to the map's entry count; each value is converted individually,
      // and the whole map is added in one putAllDetails call.
      ImmutableMapBuilder var27 = ImmutableMap.builderWithExpectedSize(DesugarCollections.unmodifiableMap(var1.mode).size());

      for (Map.Entry var28 : DesugarCollections.unmodifiableMap(var1.mode).entrySet()) {
         var27.put((Integer) var28.getKey(), (ChoiceValue)ConverterRegistry.defaultConverterC.convert((RestoreDetails) var28.getValue()));
      }

      var4.putAllDetails(var27.build(true));
      return (SummaryMap)var4.build();
   }

   public RestoreStateConverter() {}
}
