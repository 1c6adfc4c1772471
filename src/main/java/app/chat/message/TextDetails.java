/*
 * Message subtype that carries three text fields and a thumbnail URL, each starting as null.
 */
package app.chat.message;

public class TextDetails extends ChatMessage {
    public String primaryText = null;
    public String secondaryText = null;
    public String tertiaryText = null;
    public String thumbnailUrl = null;
}
