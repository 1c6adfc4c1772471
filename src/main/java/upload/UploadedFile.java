package upload;

import co.weldania.core.dao.Message;

/**
 * The result of an upload: the path the file was put to and the URL it is served from. A message
 * send hands on the message it sends in the same type.
 */
public class UploadedFile {

    public String path;
    public String url;
    public int progress;
    public Message message;

    public UploadedFile(String path, String url, int progress) {
        this.path = path;
        this.url = url;
        this.progress = progress;
    }

    public UploadedFile(Message message) {
        this.message = message;
    }
}
