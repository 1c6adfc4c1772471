package co.weldania.xmpp.iq;

import org.jivesoftware.smack.packet.IQ;

/**
 * {@code <vhub xmlns="vshow:vhub" target="" jid="" reply="1|0" reason=""/>}: the answer to a
 * callback request, naming the session and room it belongs to.
 */
public class CallbackReplyIQ extends IQ {

    private String target;
    private String jid;
    private int reply;
    private String reason;

    public CallbackReplyIQ(String element, String namespace) {
        super(element, namespace);
        setType(Type.set);
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setJid(String jid) {
        this.jid = jid;
    }

    public void setReply(int reply) {
        this.reply = reply;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        xml.optAttribute("target", target);
        xml.optAttribute("jid", jid);
        xml.attribute("reply", reply);
        xml.optAttribute("reason", reason);
        xml.setEmptyElement();
        return xml;
    }
}
