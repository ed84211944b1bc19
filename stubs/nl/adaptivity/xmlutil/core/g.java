// Stand-in for xmlutil's XML writer (shortened): writes the document's declaration as text.
package nl.adaptivity.xmlutil.core;

public class g {

    public final StringBuilder a = new StringBuilder();

    public void N(String version, String encoding, Boolean standalone) {
        a.append("<?xml version=\"").append(version == null ? "1.0" : version).append('"');
        if (encoding != null) {
            a.append(" encoding=\"").append(encoding).append('"');
        }
        if (standalone != null) {
            a.append(" standalone=\"").append(standalone ? "yes" : "no").append('"');
        }
        a.append("?>");
    }
}
