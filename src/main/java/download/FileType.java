/*
 * Lists seven file kinds; FileTypeFilter maps each one to a file-name extension.
 */
package download;

public enum FileType {
    MUSIC, STICKER, FILTER, ZIP, PNG, WEBP, SVGA;

    FileType() {

    }
}
