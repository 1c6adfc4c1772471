package app.service;

import java.io.File;

import app.model.UploadResult;
import app.model.UploadedFile;
import app.upload.UploadProgressListener;

import o0OoOoo0.o0000O_2;

public interface FileUploadService {
    //上传文件
    o0000O_2<UploadedFile> uploadFile(File file, UploadProgressListener listener);

    /**
     * Same as uploadFile, plus an extra string argument.
     */
    o0000O_2<UploadedFile> uploadFile2(File file, UploadProgressListener listener,String extra);

    /**
     * This byte-array overload returns UploadResult, not UploadedFile.
     */
    o0000O_2<UploadResult> uploadFile(byte[] data, String fileName, String subject);
}
