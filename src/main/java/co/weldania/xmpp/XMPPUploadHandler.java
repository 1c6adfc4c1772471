/*
 * Uploads a local file with XMPP HTTP File Upload. A slot request stanza to an upload service
 * returns PUT and GET URLs, the file bytes are streamed to the PUT URL over HTTP, and the result
 * is emitted as an UploadedFile. The work runs when the returned Observable is subscribed, on the
 * subscriber's thread or scheduler, using XMPPManager's current connection. The service comes from
 * the caller's argument, otherwise from XMPPManager's upload service name or HTTP upload service,
 * with a fixed default as a last resort.
 */
package co.weldania.xmpp;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.Objects;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

import upload.UploadResult;
import upload.UploadedFile;

import handler.FileUploadHandler;

import org.jivesoftware.smackx.httpfileupload.UploadProgressListener;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import io.reactivex.internal.operators.observable.ObservableCreate;

import org.jxmpp.jid.impl.JidCreate;

import org.jxmpp.jid.DomainBareJid;

import org.jxmpp.stringprep.XmppStringprepException;

import org.jivesoftware.smack.AbstractXMPPConnection;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smackx.httpfileupload.element.Slot;
import org.jivesoftware.smackx.httpfileupload.element.SlotRequest_V0_2;

public class XMPPUploadHandler extends FileUploadHandler {

    @Override
    public Observable<UploadResult> uploadFile(byte[] data, String name, String type) {
        return null;
    }

    @Override
    public Observable<UploadedFile> uploadFile2(File file, UploadProgressListener listener, String serviceName)
    {
        try {
            // A null or empty serviceName falls back to XMPPManager's upload service name. A
            // domain that cannot be parsed is returned as Observable.error rather than thrown.
            return uploadFile(file, listener, JidCreate.domainBareFrom(serviceName != null && serviceName.length() > 0 ? serviceName : XMPPManager.shared().getUploadServiceName()));
        } catch (XmppStringprepException e) {
            e.printStackTrace();
            return Observable.error(e);
        }
    }

    /**
     * Nothing happens until subscription, and each subscription requests a fresh slot and uploads
     * the file again.
     */
    private Observable<UploadedFile> uploadFile(final File file, final UploadProgressListener listener, DomainBareJid service) {
        final DomainBareJid addr_fin = service;
        ObservableOnSubscribe<UploadedFile> ob = new ObservableOnSubscribe<UploadedFile>() {
            @Override
            public void subscribe(ObservableEmitter<UploadedFile> observableEmitter) throws Exception {
                AbstractXMPPConnection con = XMPPManager.shared().getConnection();
                if (con != null) {
                    String mime = getMimeType(file);
                    // An unknown extension makes getMimeTypeFromExtension return null, so the slot
                    // request falls back to a generic binary type. The PUT request sets its own
                    // Content-Type separately.
                    if (mime == null || mime.length() == 0) {
                        mime = "application/octet-stream";
                    }
                    try {
                        Slot slot = requestSlot(con, file.getName(), file.length(), mime, addr_fin);
                        Objects.toString(slot.getGetUrl());
                        Objects.toString(slot.getPutUrl());
                        // The upload finishes, or throws, before anything is emitted, so onNext
                        // fires only after the server has accepted the file.
                        uploadFile(con, file, slot, listener);
                        URL url = slot.getGetUrl();
                        String path = file.getAbsolutePath();
                        UploadedFile file = new UploadedFile(slot.getPutUrl().toString(), url.toString(), 0);
                        ObservableEmitter<UploadedFile> emitter = observableEmitter;
                        emitter.onNext(file);
                        emitter.onComplete();
                    } catch (Exception e) {
                        e.printStackTrace();
                        ObservableEmitter<UploadedFile> emitter = observableEmitter;
                        // Skips onError once the subscriber has disposed, since RxJava would
                        // otherwise pass the error to its global handler.
                        if (!emitter.isDisposed()) {
                            emitter.onError(e);
                        }
                    }
                } else if (!observableEmitter.isDisposed()) {
                    observableEmitter.onError(new IllegalStateException("No XMPP connection"));
                }
            }
        };
        return new ObservableCreate<>(ob);
    }

    @Override
    public Observable<UploadedFile> uploadFile(File file, UploadProgressListener listener)
    {
        return uploadFile(file, listener, null);
    }


    /**
     * "photo.jpg" gives "jpg" and "archive.tar.gz" gives "gz". "README" (no dot) and ".hidden"
     * (dot at index 0) both give "".
     */
    private static String getExtension(File file) {
        String path = file.getName();

        int point = path.lastIndexOf(".");
        if (point > 0) {
            return path.substring(point + 1);
        } else {
            return "";
        }
    }

    private static String getMimeType(File file) {
        String extension = getExtension(file);
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        return mime.getMimeTypeFromExtension(extension);
    }

    /**
     * Requests an HTTP File Upload slot.
     *
     * @param con The XMPP connection used to send the request.
     * @param fileName the filename
     * @param fileSize The size in bytes of the file to upload.
     * @param contentType (optional) the file's content-type
     * @param service (optional) the upload service; if null the configured or default one is used
     *
     * @return The Slot
     * @throws XMPPException.XMPPErrorException In case of an HTTP uploading service error.
     * @throws SmackException In case of a problem.
     * @throws InterruptedException If the request is interrupted.
     * @throws XmppStringprepException If the service address cannot be created.
     */
    private Slot requestSlot(XMPPConnection con, String fileName, long fileSize, String contentType, DomainBareJid service) throws SmackException,
            InterruptedException, XMPPException.XMPPErrorException, XmppStringprepException {

        SlotRequest_V0_2 slotRequest = null;

        if (service != null) {
            slotRequest = new SlotRequest_V0_2(service, fileName, fileSize, contentType);
        }
        else {
            String uploadService = XMPPManager.shared().getHttpUploadService();
            if (TextUtils.isEmpty(uploadService)) {
                // Fixed fallback domain, used when no HTTP upload service is configured.
                uploadService = "upload.xmpp.example";
            }
            service = JidCreate.domainBareFrom(uploadService);

            slotRequest = new SlotRequest_V0_2(service, fileName, fileSize, contentType);
        }
        // Sends the request and blocks for the reply; nextResultOrThrow throws on an error reply
        // or when no reply arrives in time.
        return con.createStanzaCollectorAndSend(slotRequest).nextResultOrThrow();
    }

    private void uploadFile(XMPPConnection con, File file, Slot slot, UploadProgressListener listener) throws IOException {
        long fileSize_long = file.length();

        // setFixedLengthStreamingMode takes an int, so files of Integer.MAX_VALUE bytes or more
        // are rejected before any network work.
        if(fileSize_long >= Integer.MAX_VALUE) {
            throw new IllegalArgumentException("File size " + fileSize_long + " must be less than "
                    + Integer.MAX_VALUE);
        }

        int fileSize = (int) fileSize_long;

        URL url = slot.getPutUrl();
        HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();

        urlConnection.setRequestMethod("PUT");
        urlConnection.setUseCaches(false);
        urlConnection.setDoOutput(true);
        // Fixed-length mode sends Content-Length and streams the body without buffering it in
        // memory, so exactly fileSize bytes must be written.
        urlConnection.setFixedLengthStreamingMode(fileSize);
        urlConnection.setRequestProperty("Content-Type", "application/octet-stream;");

        // Slot headers are applied after the defaults, so a header from the slot can replace
        // Content-Type.
        for(Map.Entry<String, String> header : slot.getHeaders().entrySet()) {
            urlConnection.setRequestProperty(header.getKey(), header.getValue());
        }

        try {
            OutputStream outputStream = urlConnection.getOutputStream();

            if(listener != null) {
                // Progress is reported as 0 first, then as the running total after each chunk of
                // up to 4096 bytes. A 10,000-byte file typically reports 0, 4096, 8192 and 10000.
                listener.onUploadProgress(0, fileSize_long);
            }

            InputStream inputStream = new FileInputStream(file);
            try {
                // Closing the buffered wrapper in the finally block also closes the
                // FileInputStream it wraps.
                inputStream = new BufferedInputStream(inputStream);
                int read = 0;
                byte[] bytes = new byte[4096];
                long uploaded = 0;
                while ((read = inputStream.read(bytes)) != -1) {
                    outputStream.write(bytes, 0, read);
                    uploaded += read;
                    if(listener != null) {
                        listener.onUploadProgress(uploaded, fileSize_long);
                    }
                }
            } finally {
                try {
                    inputStream.close();
                }
                catch(IOException e) {
                    e.printStackTrace();
                }
                try {
                    // The request body is finished and closed before the response code is read.
                    outputStream.close();
                }
                catch(IOException e) {
                    e.printStackTrace();
                }
            }

            int status = urlConnection.getResponseCode();
            // Only 200, 201 and 204 count as success. Any other status becomes an IOException
            // carrying the status, message, size and URL, which subscribe turns into onError.
            switch(status) {
                case 200:
                case 201:
                case 204:
                    break;
                default:
                    throw new IOException("Error response " + status + " from server during file upload: "
                            + urlConnection.getResponseMessage() + ", file size: " + fileSize_long + ", put URL: " + url);
            }
        } finally {
            // Runs on success and on every exception, so the HTTP connection is always released.
            urlConnection.disconnect();
        }
    }

    public class NullHostNameVerifier implements HostnameVerifier {

        @Override
        public boolean verify(String hostname, SSLSession session) {
            return true;
        }

    }
}
