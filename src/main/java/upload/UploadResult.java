package upload;

/**
 * The result of an upload of bytes (FileUploadService.uploadFile(byte[], String, String)).
 */
public class UploadResult {
}
