package app.service;

import java.io.File;

import upload.UploadResult;
import upload.UploadedFile;
import org.jivesoftware.smackx.httpfileupload.UploadProgressListener;

import io.reactivex.Observable;

public interface FileUploadService {
    //上传文件
    Observable<UploadedFile> uploadFile(File file, UploadProgressListener listener);

    /**
     * Same as uploadFile, plus an extra string argument.
     */
    Observable<UploadedFile> uploadFile2(File file, UploadProgressListener listener,String extra);

    /**
     * This byte-array overload returns UploadResult, not UploadedFile.
     */
    Observable<UploadResult> uploadFile(byte[] data, String fileName, String subject);
}
