/*
 * Turns Nearby integer codes and payload objects into readable text for log messages. Each
 * converter maps known codes through a switch and hands any other value to HashUtil.formatUnknown
 * with a prefix naming the kind of code, so codes outside the switch still produce a string. The
 * medium, payload status, quality and upgrade status converters also log an unknown code at severe
 * level; convertReasonToString does not. convertPayloadToString describes a DctPayload by its
 * dctType and the part that type is expected to carry, and any other payload by its id and type.
 */
package unnamed;

public final class NearbyToStringKt {

   private static final Logger3 logger = Logger3.forClassName("com/google/android/apps/restore/osmigration/nearbyhandler/common/NearbyToStringKt");

   /**
    * Maps disconnect reason codes 0 through 16. Any other code is formatted by formatUnknown with
    * the UNKNOWN( prefix and is not logged.
    */
   public static final String convertReasonToString(int reason) {
      String s;
      switch(reason) {
         case 0:
            s = "UNKNOWN_REASON";
            break;
         case 1:
            s = "MDNS_DISCOVERY_TIMEOUT";
            break;
         case 2:
            s = "MDNS_REGISTER_SERVICE";
            break;
         case 3:
            s = "SUBSEQUENT_TLS_SPAKE";
            break;
         case 4:
            s = "REQUEST_FAILED";
            break;
         case 5:
            s = "RESPONSE_FAILED";
            break;
         case 6:
            s = "CONTROL_MESSAGE_EXCHANGE";
            break;
         case 7:
            s = "CAPABILITY_MISMATCH";
            break;
         case 8:
            s = "HIGH_SPEED_MEDIUM_UNAVAILABLE";
            break;
         case 9:
            s = "WIFI_DISABLED";
            break;
         case 10:
            s = "WIFI_DISCONNECTED";
            break;
         case 11:
            s = "WIFI_CREDENTIAL_TRANSFER";
            break;
         case 12:
            s = "WIFI_INTERNET_CONNECTION";
            break;
         case 13:
            s = "UPGRADE_HIGH_SPEED_MEDIUM_FAILED";
            break;
         case 14:
            s = "USER_CANCELLED";
            break;
         case 15:
            s = "SERVICE_CANCELLED";
            break;
         case 16:
            s = "UNVERIFIED_INTEGRITY";
            break;
         default:
            s = HashUtil.formatUnknown((byte)41, reason, "UNKNOWN(");
      }

      return s;
   }

   /**
    * Medium codes 2 through 12 have names. A code of 0 or 1, any negative code and anything above
    * 12 are logged and formatted with the UNKNOWN_MEDIUM( prefix. Example: 5 gives WIFI_LAN, while
    * 1 takes the fallback.
    */
   public static final String convertMediumToString(int medium) {
      String s;
      switch(medium) {
         case 2:
            s = "BLUETOOTH";
            break;
         case 3:
            s = "WIFI_HOTSPOT";
            break;
         case 4:
            s = "BLE";
            break;
         case 5:
            s = "WIFI_LAN";
            break;
         case 6:
            s = "WIFI_AWARE";
            break;
         case 7:
            s = "NFC";
            break;
         case 8:
            s = "WIFI_DIRECT";
            break;
         case 9:
            s = "WEB_RTC";
            break;
         case 10:
            s = "BLE_L2CAP";
            break;
         case 11:
            s = "USB";
            break;
         case 12:
            s = "WEB_RTC_NON_CELLULAR";
            break;
         default:
            ((LogBuilder)logger.atSevere().withInjectedLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/common/NearbyToStringKt", "convertMediumToString", 53, "NearbyToString.kt")).log("Unknown medium: %d", medium);
            s = HashUtil.formatUnknown((byte)41, medium, "UNKNOWN_MEDIUM(");
      }

      return s;
   }

   /**
    * Takes a boxed Integer and unboxes it first, so a null status throws NullPointerException
    * before the switch. Codes 1 to 4 have names, and the fallback is passed the boxed status, not
    * the unboxed int.
    */
   public static final String convertPayloadTransferUpdateStatusToString(Integer status) {
      int intValue = status;
      String s;

      switch(intValue) {
         case 1:
            s = "SUCCESS";
            break;
         case 2:
            s = "FAILURE";
            break;
         case 3:
            s = "IN_PROGRESS";
            break;
         case 4:
            s = "CANCELED";
            break;
         default:
            ((LogBuilder)logger.atSevere().withInjectedLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/common/NearbyToStringKt", "convertPayloadTransferUpdateStatusToString", 85, "NearbyToString.kt")).log("Unknown payload transfer update status: %d", intValue);
            s = HashUtil.formatUnknown((byte)41, status, "UNKNOWN_PAYLOAD_TRANSFER_UPDATE_STATUS(");
      }

      return s;
   }

   /**
    * Only 1 to 3 have names, so 0 counts as unknown. Unknown codes share the UNKNOWN( prefix with
    * the reason and upgrade status converters, so that output alone does not show which kind of
    * code it was.
    */
   public static final String convertQualityToString(int quality) {
      String s;
      switch(quality) {
         case 1:
            s = "LOW";
            break;
         case 2:
            s = "MEDIUM";
            break;
         case 3:
            s = "HIGH";
            break;
         default:
            ((LogBuilder)logger.atSevere().withInjectedLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/common/NearbyToStringKt", "convertQualityToString", 21, "NearbyToString.kt")).log("Unknown quality: %d", quality);
            s = HashUtil.formatUnknown((byte)41, quality, "UNKNOWN(");
      }

      return s;
   }

   /**
    * Codes 1 to 3 have names, and ExportConnectionLifecycleCallback treats code 1 as the upgrade
    * that can complete a session. Any other code is logged and formatted with the UNKNOWN( prefix.
    */
   public static final String convertUpgradeStatusToString(int upgradeStatus) {
      String s;
      switch(upgradeStatus) {
         case 1:
            s = "SUCCESS";
            break;
         case 2:
            s = "SUSPENDED";
            break;
         case 3:
            s = "TIMED_OUT";
            break;
         default:
            ((LogBuilder)logger.atSevere().withInjectedLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/common/NearbyToStringKt", "convertUpgradeStatusToString", 33, "NearbyToString.kt")).log("Unknown upgrade status: %d", upgradeStatus);
            s = HashUtil.formatUnknown((byte)41, upgradeStatus, "UNKNOWN(");
      }

      return s;
   }

   /**
    * Builds a one-line description of a payload. For a DctPayload, dctType 1, 2 and 3 expect a
    * request, a BytesV2 response and a FilesPayload response, and every other type is read as a
    * one-way message. If the expected part is null, or a response is of another class, the switch
    * breaks and the placeholder "WRONGLY INITIATED PAYLOAD" is returned.
    */
   public static final String convertPayloadToString(Payload payload) {
      if (payload instanceof DctPayload) {
         DctPayload dctPayload = (DctPayload)payload;
         String logString = "WRONGLY INITIATED PAYLOAD";
         switch(dctPayload.dctType) {
            case 1:
               DctRequest request = dctPayload.request;
               if (request == null) {
                  break;
               }

               Object postMessage = request.body;
               // The body is cast to byte[] and only its length is shown, with a null body
               // counting as 0. Example: a 3-byte body prints "postMessage: 3".
               int postMessageLength = postMessage != null ? ((byte[])postMessage).length : 0;
               // The requestId label shows request.offset.
               logString = "REQUEST(payloadId: " + dctPayload.payloadId + ", uri: " + request.uri + ", contentType: " + request.contentType + ", postMessage: " + postMessageLength + ", requestId: " + request.offset + ")";
               return logString;
            case 2:
               DctResponse bytesCandidate = dctPayload.response;
               BytesV2 bytesResponse = null;
               if (bytesCandidate instanceof BytesV2) {
                  bytesResponse = (BytesV2)bytesCandidate;
               }

               if (bytesResponse == null) {
                  break;
               }

               // The labels map to differently named fields: contentType shows serviceId, isLast
               // shows finished, isMultiPart shows success and requestId shows offset. bytesList
               // is the number of items, not a byte count.
               logString = "BYTES_RESPONSE(payloadId: " + dctPayload.payloadId + ", bytesList: " + bytesResponse.items.size() + ", contentType: " + bytesResponse.serviceId + ", isLast: " + bytesResponse.finished + ", isMultiPart: " + bytesResponse.success + ", requestId: " + bytesResponse.offset + ")";
               return logString;
            case 3:
               DctResponse filesCandidate = dctPayload.response;
               FilesPayload filesResponse = null;
               if (filesCandidate instanceof FilesPayload) {
                  filesResponse = (FilesPayload)filesCandidate;
               }

               if (filesResponse == null) {
                  break;
               }

               // Uses the same field mapping as the bytes response; files is the number of items.
               logString = "FILES_RESPONSE(payloadId: " + dctPayload.payloadId + ", files: " + filesResponse.items.size() + ", contentType: " + filesResponse.serviceId + ", isLast: " + filesResponse.finished + ", isMultiPart: " + filesResponse.success + ", requestId: " + filesResponse.offset + ")";
               return logString;
            default:
               // Any dctType other than 1, 2 or 3, including 0 and negative values, lands here.
               // When a message is present, the description falls through to the final return.
               DctBytes oneWayMessage = dctPayload.message;
               if (oneWayMessage == null) {
                  break;
               }

               // bytes is the length of the message's content array.
               logString = "ONE_WAY_MESSAGE(payloadId: " + dctPayload.payloadId + ", contentType: " + oneWayMessage.serviceId + ", bytes: " + oneWayMessage.content.length + ")";
         }

         return logString;
      } else {
         // A payload that is not a DctPayload is described only by its payloadId and payloadType.
         return "LEGACY_PAYLOAD(payloadId: " + payload.payloadId + ", payloadType: " + payload.payloadType + ")";
      }
   }
}
