/*
 * Quiet stream closing, zip packing of files and folders, and log formatting that prefixes the
 * caller's thread, class, method, file and line. Only logError writes to Logcat, under the tag
 * StringUtils; log, debug and logMessage just return the formatted text. The caller is found at a
 * fixed stack depth, so the call depth of these helpers matters.
 */
package com.fenrotor.video.live.chat.utility;

import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class StringUtils {

	public static void closeQuietly(final Closeable closeable) {
		// Close errors are dropped, so this can run in a finally block without replacing an
		// exception already in flight.
		try {
			if (closeable != null) {
				closeable.close();
			}
		} catch (IOException e) {
			// ignore
		}
	}

	public static void closeQuietly(final InputStream in) {
		if (in != null) {
			closeQuietly((Closeable) in);
		}
	}

  public static void logError(final Throwable e, final String... messages) {
    // With no messages, join gives an empty string, so the text is the stack trace plus a trailing
    // newline.
    Log.e(StringUtils.class.getSimpleName(), formatLogMessage(Log.getStackTraceString(e) + "\n" + TextUtils.join("\n", messages)));
  }

  public static String log(final String message) {
    return formatLogMessage(message);
  }

  public static String debug(final String message) {
    return formatLogMessage(message);
  }

  public static String logMessage(final String message) {
    return formatLogMessage(message);
  }

  public static void error(final Throwable e) {
    logError(e);
  }

  public static void logException(final Throwable e) {
    logError(e);
  }

  public static boolean isNotEmpty(final String text) {
    return text != null && text.length() > 0;
  }

  public static String formatLogMessage(final String message) {
    final StringBuilder builder = new StringBuilder();
    final String caller = getCallerLocation();
    builder.append(caller);
    builder.append("[MESSAGE] ").append(message);
    builder.append("\n ");
    final String log = builder.toString();
    return log;
  }

  public static String getCallerLocation() {
    final Throwable throwable = new Throwable();
    StackTraceElement[] stackTraceElements = throwable.getStackTrace();
    String result = "";
    // Frame 0 is this method, 1 is formatLogMessage, 2 is the public helper and 3 is its caller.
    // For error and logException, frame 3 is that wrapper itself, because logError adds one more
    // level.
    if (stackTraceElements.length > 3) {
      result = new StringBuilder(" at ")
              .append(" [Thread:")
              .append(Thread.currentThread()
                      .getName())
              .append("] ")
              .append(stackTraceElements[3].getClassName())
              .append(".")
              .append(stackTraceElements[3].getMethodName())
              .append("(")
              .append(stackTraceElements[3].getFileName())
              .append(":")
              .append(stackTraceElements[3].getLineNumber())
              .append(")\n")
              .toString();
    }
    return result;
  }

  public static void addToZip(final File file, final ZipOutputStream zipOutputStream, final String folderName) throws FileNotFoundException,
          IOException {
    // A blank folderName adds no leading separator: a directory logs passed with "" becomes
    // "logs", so a file b.txt inside it becomes "logs/b.txt".
    final String entryName = new StringBuilder(folderName).append(folderName.trim().length() == 0 ? "" : File.separator).append(file.getName())
            .toString();
    if (file.isDirectory()) {
      final File[] listFiles = file.listFiles();
      // listFiles returns null when the directory can't be listed, and the directory is then
      // skipped. Directories get no entry of their own, so empty ones do not appear in the
      // archive.
      if (listFiles != null) {
        for (final File subFile : listFiles) {
          addToZip(subFile, zipOutputStream, entryName);
        }
      }
    } else {
      final int bufferSize = 1024 * 1024;
      final byte[] buf = new byte[bufferSize];
      InputStream in = null;
      try {
        in = new BufferedInputStream(new FileInputStream(file), bufferSize);
        zipOutputStream.putNextEntry(new ZipEntry(entryName));
        int len;
        while ((len = in.read(buf)) != -1) {
          zipOutputStream.write(buf, 0, len);
        }
      } finally {
        closeQuietly(in);
      }
      zipOutputStream.flush();
      zipOutputStream.closeEntry();
    }
  }
}
