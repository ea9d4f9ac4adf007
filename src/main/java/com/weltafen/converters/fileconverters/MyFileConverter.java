/*
 * Renders an XML document into HTML using a stylesheet stored inside that same document, and
 * renders HTML bytes into a PDF with PD4ML. convertXmlToHtml reads the text of the first
 * cbc:EmbeddedDocumentBinaryObject element, decodes it into stylesheet bytes and transforms the
 * same file with it. convertHtmlTopdf takes that HTML output as its input, as main shows. Both
 * methods return null on any failure instead of throwing, so a caller chaining them must check for
 * null.
 */
package com.weltafen.converters.fileconverters;

import com.weltafen.utils.commons.MyCryptoUtil;
import com.weltafen.utils.commons.MyStringUtil;
import com.weltafen.utils.commons.MyXmlUtil;
import com.weltafen.utils.files.MyFileUtil;

import java.awt.Insets;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;

import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.w3c.dom.Document;
import org.zefer.pd4ml.PD4ML;

@SuppressWarnings("deprecation")
public class MyFileConverter {

	public static byte[] convertXmlToHtml(String inFilePath, String inFileName) {

		ByteArrayInputStream bais = null;
		ByteArrayOutputStream os = null;
		try {
			os = new ByteArrayOutputStream();
			File xmlFile = new File(MyStringUtil.convertPathString(inFilePath), inFileName);

			Document document = MyXmlUtil.parse(new FileInputStream(xmlFile));
			// Only the first matching element is used; if there is none, item(0) returns null, the
			// resulting NullPointerException lands in the catch, and the method returns null.
			String xsl = document.getElementsByTagName("cbc:EmbeddedDocumentBinaryObject").item(0).getTextContent();

			bais = new ByteArrayInputStream(MyCryptoUtil.decode(xsl));
			// The XML file is read twice, once by parse to pull out the stylesheet and again here
			// as the transform source.
			MyXmlUtil.transformToHtml(new StreamSource(bais), new StreamSource(xmlFile), new StreamResult(os));
			return os.toByteArray();

		} catch (Exception e) {
			if (os != null) {
				try {
					os.close();
				} catch (Exception e2) {
					System.err.println(e2.toString());
				}
			}
			if (bais != null) {
				try {
					bais.close();
				} catch (Exception e2) {
					System.err.println(e2.toString());
				}
			}
			e.printStackTrace();
		}
		return null;
	}

	public static byte[] convertHtmlTopdf(byte[] htmlData) {
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();

			PD4ML html = new PD4ML();
			html.setPageInsets(new Insets(20, 10, 10, 10));
			html.setHtmlWidth(1000);
			html.useTTF("java:fonts", true);

			// The reader decodes the bytes as UTF-8 before PD4ML sees any characters.
			html.render(new InputStreamReader(new ByteArrayInputStream(htmlData), "UTF-8"), baos);

			return baos.toByteArray();
		} catch (Exception e) {
			System.err.println(e.toString());
		}
		return null;
	}

	public static void main(String[] args) {

		try {

			byte[] html = convertXmlToHtml("D:/StaticFiles", "1111111175_XY02013000100636_Sample.xml");
			// If the first step returned null, building the ByteArrayInputStream fails inside
			// convertHtmlTopdf, which then returns null as well.
			byte[] pdf = convertHtmlTopdf(html);
			MyFileUtil.writeByteArrayToFile(html, "D:/StaticFiles/sample1.html");
			MyFileUtil.writeByteArrayToFile(pdf, "D:/StaticFiles/sample1.pdf");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
