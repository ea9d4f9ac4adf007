/*
 * Stand-in for the commercial PD4ML library, which Maven Central does not serve.
 * Only the members that this project calls; render hands on to openhtmltopdf,
 * with jsoup parsing the HTML. The real pd4ml jar replaces this file.
 */
package org.zefer.pd4ml;

import java.awt.Insets;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;

import org.jsoup.Jsoup;
import org.jsoup.helper.W3CDom;

import com.openhtmltopdf.pdfboxout.PdfRendererBuilder;

public class PD4ML {

	private Insets pageInsets = new Insets(0, 0, 0, 0);
	/** Kept only: openhtmltopdf lays the page out by its own width */
	private int htmlWidth;
	/** Kept only: no font folder ships, the PDF uses the built-in fonts */
	private String fontsDir;
	/**
	 * This is stored but never read, unlike PD4ML, where it decides whether the TTF fonts are
	 * embedded in the PDF.
	 */
	private boolean embedFonts;

	public void setPageInsets(Insets insets) {
		pageInsets = insets;
	}

	public void setHtmlWidth(int width) {
		htmlWidth = width;
	}

	public void useTTF(String fontsDir, boolean embed) {
		this.fontsDir = fontsDir;
		embedFonts = embed;
	}

	/** Writes a PDF of the HTML read, the page insets (in points) become the page margins */
	public void render(Reader html, OutputStream os) throws IOException {
		StringBuilder sb = new StringBuilder();
		char[] buffer = new char[4096];
		for (int n; (n = html.read(buffer)) != -1;) {
			sb.append(buffer, 0, n);
		}
		org.jsoup.nodes.Document document = Jsoup.parse(sb.toString());
		document.head().appendElement("style").appendText(new StringBuilder().append("@page { margin: ").append(pageInsets.top).append("pt ")
				.append(pageInsets.right).append("pt ").append(pageInsets.bottom).append("pt ").append(pageInsets.left).append("pt; }").toString());

		PdfRendererBuilder builder = new PdfRendererBuilder();
		builder.withW3cDocument(W3CDom.convert(document), null);
		builder.toStream(os);
		builder.run();
	}
}
