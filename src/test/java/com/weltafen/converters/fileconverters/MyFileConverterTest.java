/*
 * Checks that an invoice XML in the test resources becomes HTML and then a PDF that both carry the
 * same invoice number, seller and total. It also checks that a missing invoice yields null instead
 * of an exception.
 */
package com.weltafen.converters.fileconverters;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Test;

public class MyFileConverterTest {

	private final String folder = "src/test/resources";

	@Test
	public void convertsInvoiceToHtmlAndPdf() throws Exception {
		String html = new String(MyFileConverter.convertXmlToHtml(folder, "invoice.xml"), "UTF-8");
		assertTrue(html, html.contains("XY02013000100636") && html.contains("Weltafen Yazilim") && html.contains("1180.00 TRY"));

		byte[] pdf = MyFileConverter.convertHtmlTopdf(html.getBytes("UTF-8"));
		// A PDF starts with the ASCII bytes %PDF, so the first four bytes are decoded as Latin-1
		// to check the header before the document is parsed.
		assertTrue(new String(pdf, 0, 4, "ISO-8859-1").equals("%PDF"));
		PDDocument document = Loader.loadPDF(pdf);
		String text = new PDFTextStripper().getText(document);
		document.close();
		assertTrue(text, text.contains("XY02013000100636") && text.contains("Weltafen Yazilim") && text.contains("1180.00 TRY"));
	}

	@Test
	public void missingInvoiceGivesNull() {
		assertNull(MyFileConverter.convertXmlToHtml(folder, "absent.xml"));
	}
}
