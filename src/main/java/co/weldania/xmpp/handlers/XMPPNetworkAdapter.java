package co.weldania.xmpp.handlers;

import app.service.BlockService;
import handler.FileUploadHandler;
import app.service.PushService;

/**
 * The XMPP implementations of the app's network services. XMPPModule installs the upload and
 * push handlers.
 */
public class XMPPNetworkAdapter {
    public FileUploadHandler upload;
    public PushService push;
    public BlockService blocking = new XMPPBlockingHandler();
}
