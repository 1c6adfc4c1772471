/*
 * Reads an image's dimensions when constructed, then compress() decodes it at a reduced sample
 * size, turns JPEGs upright from their EXIF orientation, and writes the result as JPEG at quality
 * 60. The constructor must run first, because compress() picks the sample size from the width and
 * height it stored. The source is always read from path and the result is always written to file.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public final class ImageCompressor {
    /**
     * Destination of the compressed JPEG, while path is the source that gets decoded.
     */
    public final File file;
    /**
     * Set only when the source name has a jpg or jpeg extension; otherwise it stays null and
     * compress() skips rotation.
     */
    public ExifInterface exif;
    public final String path;
    public int width;
    public int height;

    public ImageCompressor(File input, String file) throws IOException {
        ArrayList formats = ImageFormats.SUPPORTED_EXTENSIONS;

        boolean isJpeg = false;
        if (!TextUtils.isEmpty((CharSequence) file)) {
            int dotIndex = file.lastIndexOf(".");
            // The extension keeps its leading dot, and the test below checks containment after
            // lowercasing, so photo.JPG yields .jpg and matches.
            String extension = dotIndex < 0 ? "" : file.substring(dotIndex, file.length());
            extension = extension.toLowerCase();
            if (extension.contains("jpg") || extension.contains("jpeg")) {
                isJpeg = true;
            }
        }

        if (isJpeg) {
            this.exif = new ExifInterface(file);
        }

        this.file = input;
        this.path = file;
        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        // Bounds-only decoding fills outWidth and outHeight without allocating pixel memory.
        bitmapOptions.inJustDecodeBounds = true;
        bitmapOptions.inSampleSize = 1;
        BitmapFactory.decodeFile(file, bitmapOptions);
        this.width = bitmapOptions.outWidth;
        this.height = bitmapOptions.outHeight;
    }

    public final File compress() throws IOException {
        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        int inSampleSize = 1;
        // Odd dimensions are rounded up to even before sizing; this changes the stored fields, so
        // a later call sees the evened values.
        if (this.width % 2 == 1) {
            ++this.width;
        }

        if (this.height % 2 == 1) {
            ++this.height;
        }

        // Pick the sample size from the longer side and the aspect ratio.
        int maxSide = Math.max(this.width, this.height);
        // Shorter side over longer side, so the ratio lies in (0, 1] for a decodable image.
        float stretchFactor = (float) Math.min(this.width, this.height) / (float) maxSide;
        int targetSide;
        // Shapes between square and 16:9 use fixed bands, e.g. 3000x4000 has ratio 0.75 and longer
        // side 4000, giving 2; a longer side of exactly 4990 meets neither range test and falls to
        // the final branch, 4990/1280 = 3.
        if (stretchFactor <= 1.0F && stretchFactor > 0.5625F) {
            if (maxSide < 1664) {
                inSampleSize = 1;
            } else if (maxSide >= 1664 && maxSide < 4990) {
                inSampleSize = 2;
            } else if (maxSide > 4990 && maxSide < 10240) {
                inSampleSize = 4;
            } else {
                inSampleSize = maxSide / 1280;
                if (inSampleSize == 0) {
                    inSampleSize = 1;
                }
            }
        } else if (stretchFactor <= 0.5625F && stretchFactor > 0.5F) {
            inSampleSize = maxSide / 1280;
            if (inSampleSize == 0) {
                inSampleSize = 1;
            }
        } else {
            // For narrower images this reduces to ceil(shorter side / 1280), e.g. 3000x9000 has
            // ratio 1/3, so 9000/3840 = 2.34 rounds up to 3.
            targetSide = (int) Math.ceil((double) maxSide / (1280.0D / (double) stretchFactor));
            inSampleSize = targetSide;
        }

        bitmapOptions.inSampleSize = inSampleSize;
        // BitmapFactory rounds inSampleSize down to a power of two; a null decode makes compress()
        // return null without writing anything.
        Bitmap bitmap = BitmapFactory.decodeFile(this.path, bitmapOptions);
        if (bitmap == null) {
            return null;
        } else {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            int rotationAngle = 0;
            if (exif != null) {
                Matrix rotationOperation = new Matrix();
                // Orientation values 3, 6 and 8 map to 180, 90 and 270 degrees; any other value,
                // including the default 1, leaves the angle at 0, but the bitmap is still copied
                // through the matrix.
                targetSide = exif.getAttributeInt("Orientation", 1);
                switch (targetSide) {
                    case 3:
                        rotationAngle = 180;
                        break;
                    case 6:
                        rotationAngle = 90;
                        break;
                    case 8:
                        rotationAngle = 270;
                }
                rotationOperation.postRotate((float) rotationAngle);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotationOperation, true);
            }

            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, byteArrayOutputStream);
            bitmap.recycle();
            // The buffered JPEG bytes replace the output file, and the finally block closes the
            // stream even if the write fails.
            FileOutputStream fileOutputStream = new FileOutputStream(this.file);
            try {
                fileOutputStream.write(byteArrayOutputStream.toByteArray());
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }
            byteArrayOutputStream.close();
            return this.file;
        }
    }
}
