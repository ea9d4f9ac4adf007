package com.weltafen.utils.commons;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.w3c.dom.Document;

public class MyXmlUtil {

	public static Document parse(InputStream is) throws Exception {
		return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(is);
	}

	public static void transformToHtml(StreamSource xsl, StreamSource xml, StreamResult out) throws Exception {
		TransformerFactory.newInstance().newTransformer(xsl).transform(xml, out);
	}
}
