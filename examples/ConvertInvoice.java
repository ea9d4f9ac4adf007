import com.weltafen.converters.fileconverters.MyFileConverter;
import com.weltafen.utils.files.MyFileUtil;

import java.io.File;

/** Converts one e-invoice, as MyFileConverter.main does: args are the folder and the invoice's file name */
public class ConvertInvoice {

	public static void main(String[] args) throws Exception {
		byte[] html = MyFileConverter.convertXmlToHtml(args[0], args[1]);
		byte[] pdf = MyFileConverter.convertHtmlTopdf(html);
		// Only a trailing lowercase .xml is cut: invoice.xml gives folder/invoice.html and .pdf,
		// but invoice.XML gives invoice.XML.html.
		String name = new File(args[0], args[1].replaceFirst("\\.xml$", "")).getPath();
		MyFileUtil.writeByteArrayToFile(html, name + ".html");
		MyFileUtil.writeByteArrayToFile(pdf, name + ".pdf");
		System.out.println("written: " + name + ".html, " + name + ".pdf");
	}
}
