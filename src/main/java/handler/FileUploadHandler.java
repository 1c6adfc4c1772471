package handler;

import app.service.FileUploadService;

/**
 * Base of the network layer's upload handlers (XMPPModule installs XMPPUploadHandler).
 */
public abstract class FileUploadHandler implements FileUploadService {
}
