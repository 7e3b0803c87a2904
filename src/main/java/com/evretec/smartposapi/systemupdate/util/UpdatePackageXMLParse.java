/*
 * Reads a package description with the JDK DOM parser and returns the name, file and version of
 * its first software element; any later software elements are ignored. Each value comes from the
 * attribute when present, otherwise from the first element of that name below it, trimmed. A
 * shared instance is offered through getInstance, and no state is kept between calls.
 */
package com.evretec.smartposapi.systemupdate.util;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Reads softwares.xml of a local update package:
 * &lt;softwares&gt;&lt;software name="K21APP" file="k21app.bin" version="2.3.2"/&gt;&lt;/softwares&gt;
 * (child elements name/file/version are read too).
 */
public class UpdatePackageXMLParse {

    /** One program of the package. */
    public static class UpdateSoftware {
        /**
         * Any of the three may be null when neither an attribute nor a child element supplied it.
         */
        private final String name;
        private final String file;
        private final String version;

        public UpdateSoftware(String name, String file, String version) {
            this.name = name;
            this.file = file;
            this.version = version;
        }

        public String getName() {
            return name;
        }

        public String getFile() {
            return file;
        }

        public String getVersion() {
            return version;
        }
    }

    /**
     * The parser object holds no fields, so one instance can serve all callers.
     */
    private static final UpdatePackageXMLParse INSTANCE = new UpdatePackageXMLParse();

    public static UpdatePackageXMLParse getInstance() {
        return INSTANCE;
    }

    /** The first software entry of the file; null when it cannot be read. */
    public UpdateSoftware parseXml(File xml) {
        try {
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(xml);
            NodeList list = doc.getElementsByTagName("software");
            // A file with no software element gives null, just as an unreadable one does.
            if (list.getLength() == 0) {
                return null;
            }
            Element e = (Element) list.item(0);
            return new UpdateSoftware(value(e, "name"), value(e, "file"), value(e, "version"));
        } catch (Exception e) {
            return null;
        }
    }

    private static String value(Element e, String name) {
        // hasAttribute is checked first because DOM getAttribute returns an empty string for a
        // missing attribute, which would hide the child element.
        if (e.hasAttribute(name)) {
            return e.getAttribute(name).trim();
        }
        NodeList l = e.getElementsByTagName(name);
        // getElementsByTagName searches all descendants, not just direct children.
        return l.getLength() > 0 ? l.item(0).getTextContent().trim() : null;
    }
}
