/*
 * Converts a RestoreDetails record into a ChoiceValue message, copying its three counts and
 * translating its result code and failure reason through the registry's converters.
 */
package unnamed;

class ImportProgressConverter extends ProtoConverter {
   @Override
   protected final Object toProto(Object o) {
      RestoreDetails var1 = (RestoreDetails) o;
      MessageBuilder var4 = ChoiceValue.DEFAULT_INSTANCE.newBuilder();
      ValueConverter var2 = ConverterRegistry.defaultConverterH;
      // Numbers unknown to ResultCode fall back to UNRECOGNIZED before conversion, so the
      // converter never receives null; FailureReason4 below follows the same rule.
      ResultCode var5 = ResultCode.fromNumber(var1.resultCode);
      ResultProto var7 = (ResultProto)var2.convert(var5 == null ? ResultCode.UNRECOGNIZED : var5);
      // ensureMutable runs before each write, and every field sets its presence bit: 1 result
      // code, 2 failure reason, 4 folders, 8 skipped (16 >> 1), 16 failed.
      var4.ensureMutable();
      ChoiceValue var6 = (ChoiceValue)var4.instance;
      var6.resultCode = var7.getNumber();
      var6.bitField0 |= 1;
      int folderCount = var1.folderCount;
      var4.ensureMutable();
      ChoiceValue var8 = (ChoiceValue)var4.instance;
      var8.bitField0 |= 4;
      var8.folderCount = folderCount;
      int skippedCount = var1.skippedCount;
      var4.ensureMutable();
      ChoiceValue var9 = (ChoiceValue)var4.instance;
      var9.bitField0 |= 16 >> 1;
      var9.skippedCount = skippedCount;
      int failedCount = var1.failedCount;
      var4.ensureMutable();
      ChoiceValue var10 = (ChoiceValue)var4.instance;
      var10.bitField0 |= 0x10;
      var10.failedCount = failedCount;
      ValueConverter var11 = ConverterRegistry.defaultConverterI;
      FailureReason4 var12 = FailureReason4.fromNumber(var1.failureReason);
      FailureReasonProto var13 = (FailureReasonProto)var11.convert(var12 == null ? FailureReason4.UNRECOGNIZED : var12);
      var4.ensureMutable();
      ChoiceValue var14 = (ChoiceValue)var4.instance;
      var14.failureReason = var13.getNumber();
      var14.bitField0 |= 2;
      return (ChoiceValue)var4.build();
   }

   public ImportProgressConverter() {}
}
