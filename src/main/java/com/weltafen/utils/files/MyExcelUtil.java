/*
 * Writes lists as single-sheet Excel workbooks in the binary HSSF format through Apache POI. Both
 * methods build a header row in bold plum Arial from the first entry of each columns pair, then
 * write one data row per list item starting at row 1. getExcelList gets each cell by calling,
 * through reflection, the no-argument method named in the pair's second entry. getExcelArray takes
 * each cell from a string array by position. Any failure is rethrown as MyServiceException
 * carrying only the original exception's text.
 */
package com.weltafen.utils.files;

import com.weltafen.exceptions.MyServiceException;

import java.io.OutputStream;
import java.util.List;
import java.util.Objects;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFRichTextString;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.IndexedColors;

public class MyExcelUtil {

	private static final String TAG = MyExcelUtil.class.getSimpleName();

	/** This function create excel list */
	public static void getExcelList(List<Object> list, String[][] columns, OutputStream os, String sheetName) throws MyServiceException {

		HSSFWorkbook exlWb = null;
		HSSFSheet exlDataSheet = null;
		try {
			exlWb = new HSSFWorkbook();
			exlDataSheet = exlWb.createSheet(sheetName);

			HSSFCell headerCell;
			HSSFCellStyle headerCellStyle = setHeaderStyle(exlWb);
			HSSFRow headerRow = exlDataSheet.createRow(0);

			for (int j = 0; j < columns.length; j++) {
				headerCell = headerRow.createCell(j);
				headerCell.setCellStyle(headerCellStyle);
				headerCell.setCellValue(new HSSFRichTextString(columns[j][0]));
			}

			int i = 1;
			HSSFCell cell;
			HSSFRow row;

			// For columns {{"Name","getName"},{"Total","getTotal"}}, the header reads Name, Total,
			// and each object adds a row holding its getName() and getTotal() results.
			for (Object obj : list) {
				row = exlDataSheet.createRow(i);
				for (int j = 0; j < columns.length; j++) {
					cell = row.createCell(j);
					// getMethod finds only public methods, inherited ones included; a missing
					// method throws and aborts the whole export. A null return becomes an empty
					// cell through Objects.toString.
					cell.setCellValue(new HSSFRichTextString(Objects.toString(obj.getClass().getMethod(columns[j][1]).invoke(obj), "")));
				}
				i++;
			}

			// The workbook goes to os, which is left open for the caller.
			exlWb.write(os);
		} catch (Exception e) {
			throw new MyServiceException(e.toString());
		}
	}

	/** This function create excel list */
	public static void getExcelArray(List<String[]> list, String[][] coloums, OutputStream os, String sheetName) throws MyServiceException {

		HSSFWorkbook exlWb = null;
		HSSFSheet exlDataSheet = null;
		try {
			exlWb = new HSSFWorkbook();
			exlDataSheet = exlWb.createSheet(sheetName);

			HSSFCell headerCell;
			HSSFCellStyle headerCellStyle = setHeaderStyle(exlWb);
			HSSFRow headerRow = exlDataSheet.createRow(0);

			for (int j = 0; j < coloums.length; j++) {
				headerCell = headerRow.createCell(j);
				headerCell.setCellStyle(headerCellStyle);
				headerCell.setCellValue(new HSSFRichTextString(coloums[j][0]));
			}

			int i = 1;
			HSSFCell cell;
			HSSFRow row;

			for (String[] obj : list) {
				row = exlDataSheet.createRow(i);
				// Each row array needs at least as many entries as coloums, or an index exception
				// aborts the export; any extra entries are ignored.
				for (int j = 0; j < coloums.length; j++) {
					cell = row.createCell(j);
					cell.setCellValue(new HSSFRichTextString(obj[j]));
				}
				i++;
			}
			exlWb.write(os);
		} catch (Exception e) {
			throw new MyServiceException(e.toString());
		}
	}

	/** This function set header style for excel */
	private static HSSFCellStyle setHeaderStyle(HSSFWorkbook sampleWorkBook) {
		// Each call creates a new font and cell style in the given workbook; each export calls
		// this once.
		HSSFFont font = sampleWorkBook.createFont();
		font.setFontName("Arial");
		font.setColor(IndexedColors.PLUM.getIndex());
		font.setBoldweight(HSSFFont.BOLDWEIGHT_BOLD);

		HSSFCellStyle cellStyle = sampleWorkBook.createCellStyle();
		cellStyle.setFont(font);
		return cellStyle;
	}
}
