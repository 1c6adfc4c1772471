package app.chat.adapter2;

import java.util.ArrayList;

import app.model.contact.Contact;
import app.model.contact.ContactAlias;

import com.drakeet.multitype.MultiTypeAdapter;

import listeners2.ViewEventListener;

public final class ChatAdapter extends MultiTypeAdapter {

    public ChatAdapter(ViewEventListener listener) {
        super(new ArrayList<>());
        register(Contact.class, new ConversationItem(listener));
        register(ContactAlias.class, new RechargeSupportItem(listener));
    }
}
