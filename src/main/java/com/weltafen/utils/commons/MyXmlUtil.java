/*
 * parse turns a stream into a DOM with external DTD and entity loading switched off.
 * transformToHtml runs an XSL stylesheet over an XML source into the given result, with the
 * secure-processing feature set on its factory.
 */
package com.weltafen.utils.commons;

import java.io.InputStream;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.w3c.dom.Document;

public class MyXmlUtil {

	public static Document parse(InputStream is) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// The features are set before newDocumentBuilder, so the builder inherits them; a parser
		// that does not support one of them throws here instead of parsing.
		factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		return factory.newDocumentBuilder().parse(is);
	}

	public static void transformToHtml(StreamSource xsl, StreamSource xml, StreamResult out) throws Exception {
		TransformerFactory factory = TransformerFactory.newInstance();
		factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
		factory.newTransformer(xsl).transform(xml, out);
	}
}
