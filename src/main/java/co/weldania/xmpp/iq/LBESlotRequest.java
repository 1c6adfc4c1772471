/*
 * Writes a file-upload slot request whose filename, size and content type are attributes on the
 * request element, with no child elements.
 */
package co.weldania.xmpp.iq;

import org.jxmpp.jid.DomainBareJid;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smackx.httpfileupload.element.SlotRequest;

public class LBESlotRequest extends SlotRequest {
    public LBESlotRequest(DomainBareJid encryptedAddress, String filename, long size, String contentType) {
        super(encryptedAddress, filename, size, contentType);
    }

    @Override
    public IQ.IQChildElementXmlStringBuilder getIQChildElementBuilder(IQ.IQChildElementXmlStringBuilder xml) {
        xml.optAttribute("filename", getFilename());
        // Size is always written because String.valueOf never returns null, so a size of 0 gives
        // "0"; null filename or content type is skipped.
        xml.optAttribute("size", String.valueOf(getSize()));
        xml.optAttribute("content-type", getContentType());
        xml.rightAngleBracket();
        return xml;
    }
}
