/*
 * Stand-in for the print lab's server (the SOAP service adb.asmx and the upload page), which can't be had:
 * see PrintLabServer. This class is its XML element tree: requests are read into it (by local names,
 * namespaces ignored) and answers written from it; tests read the server's saved orders through it.
 */
package printlab;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** An element: a name and either text or child elements. */
public final class XmlNode {

    private final String name;
    private String text;
    private final List<XmlNode> children = new ArrayList<>();

    XmlNode(String name) {
        this.name = name;
    }

    XmlNode(String name, Object value) {
        this.name = name;
        value(value);
    }

    public String name() {
        return name;
    }

    /** The element's own text ("" when it has none). */
    public String text() {
        return text == null ? "" : text;
    }

    /** The text of the first child of that name, or null when there is no such child. */
    public String text(String child) {
        XmlNode node = child(child);
        return node == null ? null : node.text();
    }

    /** The first child of that name, or null. */
    public XmlNode child(String child) {
        for (XmlNode node : children) {
            if (node.name.equals(child)) {
                return node;
            }
        }
        return null;
    }

    public List<XmlNode> children() {
        return Collections.unmodifiableList(children);
    }

    /** The child's text as an int; 0 when it is missing or not a whole number. */
    int number(String child) {
        try {
            return Integer.parseInt(text(child).trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** The child's text as a double; 0 when it is missing or not a number. */
    double decimal(String child) {
        try {
            return Double.parseDouble(text(child).trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** The children of the child of that name (a list's items); empty when there is no such child. */
    List<XmlNode> items(String child) {
        XmlNode node = child(child);
        return node == null ? Collections.<XmlNode>emptyList() : node.children();
    }

    XmlNode value(Object value) {
        text = value == null ? null : value instanceof Double ? BigDecimal.valueOf((Double) value).toPlainString()
                : String.valueOf(value);
        return this;
    }

    /** Adds a child holding the value; a null value adds nothing. */
    XmlNode add(String child, Object value) {
        if (value != null) {
            children.add(new XmlNode(child, value));
        }
        return this;
    }

    XmlNode add(XmlNode child) {
        children.add(child);
        return this;
    }

    /** Sets the text of the first child of that name, adding the child when there is none. */
    XmlNode set(String child, Object value) {
        XmlNode node = child(child);
        if (node == null) {
            return add(child, value);
        }
        node.children.clear();
        node.value(value);
        return this;
    }

    void remove(XmlNode child) {
        children.remove(child);
    }

    /** A deep copy under another name. */
    XmlNode copy(String newName) {
        XmlNode copy = new XmlNode(newName);
        copy.text = text;
        for (XmlNode child : children) {
            copy.children.add(child.copy(child.name));
        }
        return copy;
    }

    void write(StringBuilder out) {
        out.append('<').append(name);
        if (children.isEmpty() && (text == null || text.isEmpty())) {
            out.append("/>");
            return;
        }
        out.append('>');
        if (children.isEmpty()) {
            out.append(escape(text));
        }
        for (XmlNode child : children) {
            child.write(out);
        }
        out.append("</").append(name).append('>');
    }

    static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** Reads a document into its root element's tree; elements are named by their local names. */
    static XmlNode parse(byte[] xml) {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            return read(factory.newDocumentBuilder().parse(new ByteArrayInputStream(xml)).getDocumentElement());
        } catch (Exception e) {
            throw new IllegalArgumentException("Not well-formed XML: " + e.getMessage(), e);
        }
    }

    private static XmlNode read(Element element) {
        String local = element.getLocalName() != null ? element.getLocalName() : element.getNodeName();
        XmlNode node = new XmlNode(local.substring(local.indexOf(':') + 1));
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child.getNodeType() == Node.ELEMENT_NODE) {
                node.children.add(read((Element) child));
            }
        }
        if (node.children.isEmpty()) {
            node.text = element.getTextContent();
        }
        return node;
    }
}
