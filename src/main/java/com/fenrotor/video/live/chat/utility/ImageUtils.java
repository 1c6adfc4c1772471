/*
 * Reads a bundled JSON asset into one string and renders a watermarked 480×640 WEBP snapshot to a
 * file. The watermark stamps a shifted timestamp near the bottom and, if given, the phone model
 * near the top. The call recycles both the input bitmap and the rendered one, and it prints
 * failures rather than throwing them.
 */
package com.fenrotor.video.live.chat.utility;

import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.fenrotor.video.live.chat.YooApp;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class ImageUtils {

	public static String readDefaultJson(YooApp context) {
		InputStream is = null;
		BufferedReader br = null;
		try {
			is = context.getAssets().open("bi_default.json");
			br = new BufferedReader(new InputStreamReader(is, "UTF-8"));
			String s = "";
			StringBuilder sb = new StringBuilder();
			// readLine drops the line breaks, so the returned text is every line joined with no
			// separators.
			while ((s = br.readLine()) != null) {
				sb.append(s);
			}
			return sb.toString();
		} catch (IOException e) {
			e.printStackTrace();
          return null;
		} finally {
          // Closing the reader also closes the wrapped reader and the asset stream.
          if (br != null) {
            try {
              br.close();
            } catch (IOException e) {
              e.printStackTrace();
            }
          }
       }
	}

	public static void saveWatermarkedBitmap(String filePath, Bitmap originBitmap, int quality,
			String phonemodel) {
		// The size is fixed whatever the source is; the original is drawn unscaled at the
		// top-left, so anything beyond 480×640 is cut off.
		final Bitmap watermarked = Bitmap.createBitmap(480, 640, Config.RGB_565);
		Canvas canvas = new Canvas(watermarked);
		canvas.drawBitmap(originBitmap, 0, 0, null);
		Paint p = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
		float textSizePx = 20;
		p.setTextSize(textSizePx);
		p.setTypeface(Typeface.DEFAULT_BOLD);
		p.setColor(Color.RED);
		final float textX = 30;
		// Baseline sits 40 px above the bottom edge.
		float textY = 640 - 40;
		long deviceTimeGmt = System.currentTimeMillis();
		// fixed offset of 5.5 hours
		long serverTime = deviceTimeGmt + (long) 1.98E07F;
		DateFormat sdf = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss", Locale.US);
		try {
			// Formatting the shifted instant in UTC shows UTC+5:30 wall time: a device clock at
			// 00:00:00 UTC prints 05:30:00.
			sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
		} catch (Exception e2) {
			sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
		}
		String regDateStr = sdf.format(new Date(serverTime));
		canvas.drawText(regDateStr, textX, textY, p);
		if (!TextUtils.isEmpty(phonemodel)) {
			canvas.drawText(phonemodel, 30, 40, p);
		}
		canvas.save();
		canvas.restore();
		if (originBitmap != null && !originBitmap.isRecycled()) {
			// The caller's bitmap cannot be used after this call.
			originBitmap.recycle();
		}
		FileOutputStream out = null;
		// Always WEBP, whatever extension filePath carries.
		final CompressFormat format = CompressFormat.WEBP;
		File file = new File(filePath);
		file.getParentFile().mkdirs();
		try {
			out = new FileOutputStream(file);
			watermarked.compress(format, quality, out);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} finally {
			StringUtils.closeQuietly(out);
          if (watermarked != null && !watermarked.isRecycled()) {
            watermarked.recycle();
          }
		}
	}
}
