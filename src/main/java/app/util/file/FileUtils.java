/*
 * Provides file helpers built on File: copying with parent creation, recursive delete, existence
 * and blank-path checks, and an MD5 hex digest. Paths pass through toFileOrNull, so a null or
 * whitespace-only path is treated as absent. copyFile checks source, target and parent, then hands
 * the byte transfer to StreamFileUtils.copyStreamToFile.
 */
package app.util.file;

import com.fenrotor.video.live.chat.utility.StringUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class FileUtils {

    static {
        System.getProperty("line.separator");
    }

    /**
     * Returns false for blank paths, identical source and target, or a missing or non-regular
     * source. An existing target is left untouched: the callback is told and true is returned, so
     * the result alone cannot tell a copy from a skip.
     */
    public static boolean copyFile(String originPath, String targetPath, FILECOPYCallback fILECOPYcallback) {
        boolean parentReady;
        File originFile = toFileOrNull(originPath);
        File targetFile = toFileOrNull(targetPath);
        boolean copied = true;
        if (originFile == null || targetFile == null || originFile.equals(targetFile) || !originFile.exists() || !originFile.isFile()) {
            return false;
        }
        if (targetFile.exists()) {
            if (fILECOPYcallback != null) {
                fILECOPYcallback.onTargetExists();
            }
            return true;
        }
        File targetFileDirectory = targetFile.getParentFile();
        // The parent is ready if it already is a directory or could be created.
        if (targetFileDirectory == null || !(targetFileDirectory.exists() ? targetFileDirectory.isDirectory() : targetFileDirectory.mkdirs())) {
            parentReady = false;
        } else {
            parentReady = true;
        }
        if (!parentReady) {
            return false;
        }
        try {
            // The opened input stream is handed over and is closed inside copyStreamToFile; a
            // source that cannot be opened returns false.
            if (!StreamFileUtils.copyStreamToFile(targetFile, new FileInputStream(originFile))) {
                copied = false;
            }
            return copied;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Creates missing directories; an existing path is left as is, directory or not.
     */
    public static void createDirectory(String directoryPath) {
        File fileOrNull = toFileOrNull(directoryPath);
        if (fileOrNull != null) {
            if (fileOrNull.exists()) {
                boolean isDirectory = fileOrNull.isDirectory();
            } else {
                fileOrNull.mkdirs();
            }
        }
    }

    /**
     * A missing path counts as deleted and returns true; a plain file returns false without being
     * deleted. Deletion stops at the first failure, leaving whatever remains.
     */
    public static boolean deleteRecursively(File file) {
        if (!file.exists()) {
            return true;
        }
        if (!file.isDirectory()) {
            return false;
        }
        File[] listFiles = file.listFiles();
        if (listFiles != null && listFiles.length != 0) {
            for (File child : listFiles) {
                if (child.isFile()) {
                    if (!child.delete()) {
                        return false;
                    }
                } else if (child.isDirectory() && !deleteRecursively(child)) {
                    return false;
                }
            }
        }
        return file.delete();
    }

    /**
     * Returns null for null, empty or whitespace-only paths.
     */
    public static File toFileOrNull(String path) {
        boolean blank = true;
        if (path != null) {
            int length = path.length();
            for (int i = 0; i < length; i++) {
                if (!Character.isWhitespace(path.charAt(i))) {
                    blank = false;
                    break;
                }
            }
        }
        if (blank) {
            return null;
        }
        return new File(path);
    }

    public static boolean fileExists(String path) {
        File file = toFileOrNull(path);
        return file != null && file.exists();
    }

    public static String md5(String text) {
        String empty = "";
        try {
            // getBytes uses the platform default charset, so the digest depends on it for
            // non-ASCII text.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes());
            String hex = empty;
            for (byte b : digest) {
                // Masking with 255 gives the unsigned value, and single digits are padded: byte
                // 0x0A becomes "a", then "0a", so the result has 32 hex characters.
                String hexString = Integer.toHexString(b & 255);
                if (hexString.length() == 1) {
                    hexString = "0" + hexString;
                }
                hex = hex + hexString;
            }
            return hex;
        } catch (NoSuchAlgorithmException e) {
            StringUtils.logError(e);
            // Without MD5 support the input text itself is returned.
            return text;
        }
    }

    /**
     * Called by copyFile when the target already exists.
     */
    public interface FILECOPYCallback {
        void onTargetExists();
    }
}
