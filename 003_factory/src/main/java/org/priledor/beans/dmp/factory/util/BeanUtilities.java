package org.priledor.beans.dmp.factory.util;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

/**
 * Reads and writes the mixed content (text and XHTML markup) of XML elements.
 */
public final class BeanUtilities {

	private BeanUtilities() {
	}

	/**
	 * @return the element's content as XML text, without the element's own tag and attributes;
	 *         entities stay escaped
	 */
	public static String getMixedContent(XmlObject xmlObject) {
		XmlObject copy = xmlObject.copy();
		XmlCursor cursor = copy.newCursor();
		cursor.toNextToken();
		while (cursor.isAttr()) {
			cursor.removeXml();
		}
		cursor.dispose();
		String text = copy.xmlText();
		int start = text.indexOf('>') + 1;
		return text.charAt(start - 2) == '/' ? "" : text.substring(start, text.lastIndexOf("</"));
	}

	/**
	 * Replaces the target's content, keeping its attributes, with the given text and markup.
	 * 
	 * @throws XmlException when the text is not well-formed XML content
	 */
	public static void setXHTMLContent(XmlObject target, String xhtml) throws XmlException {
		XmlCursor from = XmlObject.Factory.parse("<fragment>" + xhtml + "</fragment>").newCursor();
		XmlCursor to = target.newCursor();
		to.setTextValue("");
		to.toEndToken();
		from.toFirstChild();
		from.copyXmlContents(to);
		from.dispose();
		to.dispose();
	}

}
