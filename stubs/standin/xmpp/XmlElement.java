/*
 * Holds one XML element: its name, namespace, attributes in insertion order, child elements and
 * text. It is built either by parse, which reads a pull parser recursively from a start tag to its
 * end tag, or by the chaining adders, where attr skips null values. toXml writes it back: xmlns
 * appears only where the namespace differs from the parent's, any stored xmlns attribute is
 * dropped, values are escaped, and all text comes before the children.
 */
package standin.xmpp;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the XMPP server stand-in: one parsed stanza (or a child of it), kept to be answered or
 * routed on.
 */
final class XmlElement {
    final String name;
    final String namespace;
    final Map<String, String> attributes = new LinkedHashMap<>();
    final List<XmlElement> children = new ArrayList<>();
    final StringBuilder text = new StringBuilder();

    XmlElement(String name, String namespace) {
        this.name = name;
        this.namespace = namespace;
    }

    /** Reads the element the parser stands on (a START_TAG), up to its END_TAG. */
    static XmlElement parse(XmlPullParser parser) throws Exception {
        XmlElement element = new XmlElement(parser.getName(), parser.getNamespace());
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            String prefix = parser.getAttributePrefix(i);
            String name = prefix != null && !prefix.isEmpty() ? prefix + ":" + parser.getAttributeName(i)
                    : parser.getAttributeName(i);
            element.attributes.put(name, parser.getAttributeValue(i));
        }
        while (true) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG) {
                element.children.add(parse(parser));
            } else if (event == XmlPullParser.TEXT) {
                element.text.append(parser.getText());
            } else if (event == XmlPullParser.END_TAG || event == XmlPullParser.END_DOCUMENT) {
                return element;
            }
        }
    }

    String attr(String name) {
        return attributes.get(name);
    }

    XmlElement attr(String name, Object value) {
        if (value != null) {
            attributes.put(name, String.valueOf(value));
        }
        return this;
    }

    XmlElement child(String name) {
        for (XmlElement child : children) {
            if (child.name.equals(name)) {
                return child;
            }
        }
        return null;
    }

    /** The first child element, whatever its name. */
    XmlElement firstChild() {
        return children.isEmpty() ? null : children.get(0);
    }

    List<XmlElement> children(String name) {
        List<XmlElement> list = new ArrayList<>();
        for (XmlElement child : children) {
            if (child.name.equals(name)) {
                list.add(child);
            }
        }
        return list;
    }

    XmlElement add(XmlElement child) {
        children.add(child);
        return this;
    }

    XmlElement addText(String value) {
        text.append(value);
        return this;
    }

    String text() {
        return text.toString();
    }

    String toXml(String parentNamespace) {
        StringBuilder sb = new StringBuilder();
        write(sb, parentNamespace);
        return sb.toString();
    }

    private void write(StringBuilder sb, String parentNamespace) {
        sb.append('<').append(name);
        if (namespace != null && !namespace.isEmpty() && !namespace.equals(parentNamespace)) {
            sb.append(" xmlns=\"").append(escape(namespace)).append('"');
        }
        for (Map.Entry<String, String> entry : attributes.entrySet()) {
            if (entry.getKey().equals("xmlns")) {
                continue;
            }
            sb.append(' ').append(entry.getKey()).append("=\"").append(escape(entry.getValue())).append('"');
        }
        if (children.isEmpty() && text.length() == 0) {
            sb.append("/>");
            return;
        }
        sb.append('>');
        sb.append(escape(text.toString()));
        for (XmlElement child : children) {
            child.write(sb, namespace);
        }
        sb.append("</").append(name).append('>');
    }

    static String escape(String value) {
        StringBuilder sb = new StringBuilder(value.length());
        for (char c : value.toCharArray()) {
            switch (c) {
                case '<':
                    sb.append("&lt;");
                    break;
                case '>':
                    sb.append("&gt;");
                    break;
                case '&':
                    sb.append("&amp;");
                    break;
                case '"':
                    sb.append("&quot;");
                    break;
                case '\'':
                    sb.append("&apos;");
                    break;
                default:
                    sb.append(c);
            }
        }
        return sb.toString();
    }
}
