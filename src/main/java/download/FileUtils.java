/*
 * Locates files on disk. findFileByType returns the first directory entry matching a FileType
 * extension, and otherwise hands back the given path or null. findFileByName searches a tree
 * depth-first for an exact file name.
 */
package download;

import android.text.TextUtils;

import java.io.File;

public final class FileUtils {

    /**
     * @param path 尋找路徑
     * @param type 檔案類別
     * @return 取得指定路徑下的檔名
     */
    public static String findFileByType(String path, FileType type) {
        // Empty or null input is returned unchanged rather than turned into null.
        if (TextUtils.isEmpty(path)) return path;
        if (type == null) return path;
        try {
            final File file = new File(path);
            if (file.exists()) {
                if (file.isDirectory()) {
                    final File[] files = file.listFiles(new FileTypeFilter(type));
                    // Takes the first match in listFiles order, which is unspecified; a null
                    // listing falls through to null.
                    if (files != null && files.length > 0) return files[0].getPath();
                } else {
                    return path;
                }
            } else {
                // A path that does not exist is handed back unchanged, the same as a plain file.
                return path;
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        // Reached when a directory has no matching file, or when a SecurityException is thrown.
        return null;
    }

    /**
     * 查找特定文件名
     *
     * @param path 尋找路徑
     * @param name 檔案名稱
     * @return 指定文件
     */
    public static String findFileByName(String path, String name) {
        if (TextUtils.isEmpty(path)) return null;
        final File file = new File(path);
        if (!file.exists()) return null;
        // Compares only the last name segment, so the starting path itself can match.
        if (TextUtils.equals(file.getName(), name)) return file.getPath();
        else if (file.isDirectory()) {
            final File[] files = file.listFiles();
            if (files != null && files.length > 0) {
                for (File path_item : files) {
                    // Search is depth-first: a hit inside an earlier subtree wins over later
                    // siblings.
                    final String find = findFileByName(path_item.getPath(), name);
                    if (!TextUtils.isEmpty(find)) return find;
                }
            }
        }
        return null;
    }


}
