/*
 * Turns a wallpaper image entry into a WallpaperInfo holding the decoded bitmap, a crop rectangle
 * and the flag from infoMap. Both maps are keyed by original path: infoMap decides whether the
 * entry is handled at all, and contentsMap may supply a JSON file describing layers and canvas
 * size. The crop is the background layer's frame scaled to the bitmap. When the JSON is missing,
 * unparseable or gives a bad rectangle, the crop falls back to the helper's bitmap bounds. Only an
 * IO failure outside the JSON parsing aborts the conversion, with a metrics error and a
 * PairingException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.Rect;
import android.util.JsonReader;
import android.view.WindowManager;

import j$.io.FileRetargetClass;
import java.util.Optional;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;

final class VisibleCropHintReader implements WallpaperDecoder {
   private final Ios16AboveWallpaperHelper helper;
   /**
    * Maps a path to its FlagKey. Only the key's flag reaches the result.
    */
   private final FrozenMap infoMap;
   /**
    * Maps a path to the JSON contents entry for the same wallpaper. An absent entry is tolerated.
    */
   private final FrozenMap contentsMap;
   public final boolean fullCanvas;

   public VisibleCropHintReader(Ios16AboveWallpaperHelper helper, FrozenMap infoMap, FrozenMap contentsMap, boolean fullCanvas) {
      super();
      this.helper = helper;
      this.fullCanvas = fullCanvas;
      this.infoMap = infoMap;
      this.contentsMap = contentsMap;
   }

   @Override
   public final Optional convertWallpaper(PathEntry entry) {
      String path = entry.originalPath;
      FlagKey flagKey = (FlagKey)this.infoMap.get(path);
      PathEntry contentsEntry = (PathEntry)this.contentsMap.get(path);
      // Checked after both lookups. An entry without a FlagKey returns empty, matching supports,
      // and no image is decoded.
      if (flagKey == null) {
         return Optional.empty();
      }

      try {
         Ios16AboveWallpaperHelper helper = this.helper;
         // Decoding comes first, so an IOException here skips all JSON work and goes to the outer
         // catch.
         Bitmap bitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(entry.file));
         WindowManager windowManager = (WindowManager)helper.context.getSystemService("window");
         Rect cropHint;
         if (contentsEntry == null) {
            ((LogBuilder)((LogBuilder)Ios16AboveWallpaperHelper.LOGGER.atWarning()).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ios/restore/Ios16AboveWallpaperHelper", "getVisibleCropHint", 919, "Ios16AboveWallpaperHelper.java")).log("Cannot find contentsJson fileInfo.");
            cropHint = Ios16AboveWallpaperHelper.getBitmapBounds(bitmap, windowManager);
         } else {
            File contentsFile = contentsEntry.file;
            Optional layerContents;
            // Try-with-resources closes the file reader whether parsing succeeds or throws.
            try (JsonReader reader = new JsonReader(new FileReader(contentsFile))) {
               reader.beginObject();
               double frameHeight = 0.0;
               double frameX = 0.0;
               double frameY = 0.0;
               int canvasWidth = 0;
               double frameWidth = 0.0;
               // bits 0-3: background layer frame width, height, x, y; bit 4: canvas width
               int foundMask = 0;
               // Top-level fields other than layers and properties are skipped, so the JSON may
               // carry extra fields in any order.
               while (reader.hasNext()) {
                  String name = reader.nextName();
                  if (name.equals("layers")) {
                     reader.beginArray();
                     while (reader.hasNext()) {
                        // Frame values are reset for each layer, so one layer's frame never
                        // carries over to the next.
                        Optional<Double> widthValue = Optional.empty();
                        Optional<Double> heightValue = Optional.empty();
                        Optional<Double> xValue = Optional.empty();
                        Optional<Double> yValue = Optional.empty();
                        reader.beginObject();
                        while (reader.hasNext()) {
                           String layerField = reader.nextName();
                           if (layerField.equals("identifier")) {
                              // The background frame is copied at the moment its identifier is
                              // read, so its frame object must come earlier in the same layer. An
                              // absent coordinate makes orElseThrow throw the supplier's
                              // exception. All four frame bits are set together, and a later
                              // background layer overwrites an earlier one.
                              if (reader.nextString().equals("background")) {
                                 frameHeight = heightValue.orElseThrow(new MissingFrameValueSupplier(0));
                                 frameWidth = widthValue.orElseThrow(new MissingFrameValueSupplier(2));
                                 frameX = xValue.orElseThrow(new MissingFrameValueSupplier(3));
                                 frameY = yValue.orElseThrow(new MissingFrameValueSupplier(4));
                                 foundMask |= 0xf;
                              }
                              continue;
                           }

                           if (layerField.equals("frame")) {
                              reader.beginObject();
                              while (reader.hasNext()) {
                                 String frameField = reader.nextName();
                                 if (frameField.equals("Height")) {
                                    heightValue = Optional.of(reader.nextDouble());
                                 } else if (frameField.equals("Width")) {
                                    widthValue = Optional.of(reader.nextDouble());
                                 } else if (frameField.equals("X")) {
                                    xValue = Optional.of(reader.nextDouble());
                                 } else if (frameField.equals("Y")) {
                                    yValue = Optional.of(reader.nextDouble());
                                 } else {
                                    reader.skipValue();
                                 }
                              }
                              reader.endObject();
                              continue;
                           }

                           reader.skipValue();
                        }
                        reader.endObject();
                     }
                     reader.endArray();
                     continue;
                  }

                  if (name.equals("properties")) {
                     reader.beginObject();
                     while (reader.hasNext()) {
                        String propertyName = reader.nextName();
                        // Both layout and portraitLayout are read. If both give an imageSize
                        // width, the one that appears last wins.
                        if (!propertyName.equals("layout") && !propertyName.equals("portraitLayout")) {
                           reader.skipValue();
                           continue;
                        }

                        reader.beginObject();
                        while (reader.hasNext()) {
                           if (reader.nextName().equals("imageSize")) {
                              reader.beginObject();
                              while (reader.hasNext()) {
                                 if (reader.nextName().equals("Width")) {
                                    canvasWidth = reader.nextInt();
                                    foundMask |= 0x10;
                                    continue;
                                 }
                                 reader.skipValue();
                              }
                              reader.endObject();
                              continue;
                           }
                           reader.skipValue();
                        }
                        reader.endObject();
                     }
                     reader.endObject();
                     continue;
                  }

                  reader.skipValue();
               }

               reader.endObject();
               // 31 means all five bits are set. Otherwise the message lists each missing value;
               // for example, mask 16 (only the canvas width found) appends frameWidth,
               // frameHeight, frameX and frameY.
               if (foundMask != 31) {
                  StringBuilder missing = new StringBuilder();
                  if ((foundMask & 1) == 0) {
                     missing.append(" frameWidth");
                  }
                  if ((foundMask & 2) == 0) {
                     missing.append(" frameHeight");
                  }
                  if ((foundMask & 4) == 0) {
                     missing.append(" frameX");
                  }
                  if ((foundMask & 8) == 0) {
                     missing.append(" frameY");
                  }
                  if ((foundMask & 0x10) == 0) {
                     missing.append(" canvasWidth");
                  }
                  throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
               }

               layerContents = Optional.of(new LayerContents(frameWidth, frameHeight, frameX, frameY, canvasWidth));
            } catch (IOException | IllegalStateException parseError) {
               ((LogBuilder)((LogBuilder)((LogBuilder)Ios16AboveWallpaperHelper.LOGGER.atWarning()).withCause(parseError)).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ios/restore/Ios16AboveWallpaperHelper", "readLayerContents", 805, "Ios16AboveWallpaperHelper.java")).log("Exception when parsing json file: %s", FileRetargetClass.toPath(contentsFile));
               // Parse errors and missing fields are logged with error 92 and become an empty
               // result, so the crop falls back instead of failing the conversion.
               helper.metrics.logTransferError(helper.eventName, 92, 0L);
               layerContents = Optional.empty();
            }

            if (layerContents.isEmpty()) {
               ((LogBuilder)((LogBuilder)Ios16AboveWallpaperHelper.LOGGER.atWarning()).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ios/restore/Ios16AboveWallpaperHelper", "getVisibleCropHint", 925, "Ios16AboveWallpaperHelper.java")).log("Read contentsJson failed. Use center crop of bitmap as default.");
               cropHint = Ios16AboveWallpaperHelper.getBitmapBounds(bitmap, windowManager);
            } else {
               LayerContents layer = (LayerContents)layerContents.get();
               double bitmapWidth = bitmap.getWidth();
               // Scales JSON coordinates to bitmap pixels. A 1170-pixel-wide bitmap over a canvas
               // width of 390 gives scale 3, so a frame width of 400 becomes 1200.
               double scale = bitmapWidth / layer.canvasWidth;
               cropHint = WallpaperRestore.cropImageCenterWithScreenRatio(layer.frameWidth * scale, layer.frameHeight * scale, windowManager);
               // The int cast truncates the offsets toward zero. With scale 3, a frameX of 10.5
               // gives 31.5, which moves the rectangle 31 pixels right.
               cropHint.offset((int)(layer.frameX * scale), (int)(layer.frameY * scale));
               // A rectangle with empty size, or with a negative left or top edge, is replaced by
               // the bitmap bounds.
               if (cropHint.width() <= 0 || cropHint.height() <= 0 || cropHint.left < 0 || cropHint.top < 0) {
                  ((LogBuilder)((LogBuilder)Ios16AboveWallpaperHelper.LOGGER.atWarning()).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ios/restore/Ios16AboveWallpaperHelper", "getVisibleCropHint", 944, "Ios16AboveWallpaperHelper.java")).log("Invalid visible crop hint Rectangle.");
                  cropHint = Ios16AboveWallpaperHelper.getBitmapBounds(bitmap, windowManager);
               }
            }
         }

         // The flag from infoMap is carried through unchanged.
         return Optional.of(new WallpaperInfo(bitmap, cropHint, flagKey.flag));
      } catch (IOException e) {
         Ios16AboveWallpaperHelper helper = this.helper;
         helper.metrics.logTransferError(helper.eventName, 29, 0L);
         throw new PairingException("IOException converting.", e, 106);
      }
   }

   @Override
   public final boolean supports(PathEntry entry) {
      // An entry is supported when infoMap has a key for its original path; contentsMap plays no
      // part.
      return this.infoMap.containsKey(entry.originalPath);
   }
}
