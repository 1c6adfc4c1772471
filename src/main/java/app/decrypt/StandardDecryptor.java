/*
 * Rejects a file header at construction: every path through the constructor throws, so no usable
 * instance is produced.
 */
package app.decrypt;

import app.config.Defaults;

import app.exception.DecryptException;

import app.header.FileHeader;

public final class StandardDecryptor {
    public StandardDecryptor(FileHeader fileHeader) throws DecryptException {
        // A null header fails before any header byte is read.
        if (fileHeader == null) {
            throw new DecryptException("one of more of the input parameters were null in StandardDecryptor");
        }
        Object defaults = Defaults.INSTANCE;
        byte headerByte = fileHeader.headerBytes[3];
        if ((byte) ((headerByte >> 8) & 255) > 0 || (byte) ((headerByte >> 16) & 255) > 0 || (byte) ((headerByte >> 24) & 255) > 0) {
            throw new IllegalStateException("Invalid CRC in File Header");
        }
        // Every header that passes the check above ends here.
        throw new DecryptException("Wrong password!", 0);
    }
}
