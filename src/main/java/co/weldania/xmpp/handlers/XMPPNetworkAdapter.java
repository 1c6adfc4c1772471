package co.weldania.xmpp.handlers;

import app.service.AnchorService;
import app.service.AuthService;
import app.service.BlockService;
import handler.FileUploadHandler;
import app.service.PushService;
import app.service.SessionService;
import app.service.ThreadMessageService;

/**
 * The XMPP implementations of the app's network services. XMPPModule installs the sign-in,
 * upload and push handlers; the app's own IQs go through the IQ handler.
 */
public class XMPPNetworkAdapter {
    public SessionService core = new XMPPCoreHandler();
    public AuthService auth;
    public ThreadMessageService thread = new XMPPThreadHandler();
    public FileUploadHandler upload;
    public PushService push;
    public BlockService blocking = new XMPPBlockingHandler();
    public AnchorService iq = new XMPPWebIQHandler();
}
