/*
 * Builds Excel sheets in memory through MyExcelUtil and reads them back with POI to check the
 * headers and cells. Each column pair holds a header title and a getter name. getExcelList looks
 * that getter up by name on every bean, while getExcelArray writes the header titles followed by
 * the string arrays as given.
 */
package com.weltafen.utils.files;

import static org.junit.Assert.assertEquals;

import com.weltafen.exceptions.MyServiceException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Test;

import test.DataprocessModel;

public class MyExcelUtilTest {

	private static final String[][] COLUMNS = { { "Id", "getId" }, { "Data", "getUnrefinedData" } };

	private static String cell(HSSFSheet sheet, int row, int column) {
		// Reads every cell as a string, so the Id value 7 passes only if the sheet stores it as
		// text.
		return sheet.getRow(row).getCell(column).getStringCellValue();
	}

	@Test
	public void writesBeansByGetterName() throws Exception {
		DataprocessModel first = new DataprocessModel();
		first.setId(7);
		// A null field must come out as empty cell text, which the assertion for row 1 checks as
		// 7|.
		first.setUnrefinedData(null);
		DataprocessModel second = new DataprocessModel();
		second.setId(8);
		second.setUnrefinedData("raw");
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		MyExcelUtil.getExcelList(Arrays.<Object> asList(first, second), COLUMNS, os, "models");

		HSSFSheet sheet = new HSSFWorkbook(new ByteArrayInputStream(os.toByteArray())).getSheet("models");
		assertEquals("Id|Data", cell(sheet, 0, 0) + "|" + cell(sheet, 0, 1));
		assertEquals("7|", cell(sheet, 1, 0) + "|" + cell(sheet, 1, 1));
		assertEquals("8|raw", cell(sheet, 2, 0) + "|" + cell(sheet, 2, 1));
	}

	@Test
	public void writesStringRows() throws Exception {
		List<String[]> rows = Arrays.asList(new String[] { "a", "b" }, new String[] { "c", "d" });
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		MyExcelUtil.getExcelArray(rows, COLUMNS, os, "rows");

		HSSFSheet sheet = new HSSFWorkbook(new ByteArrayInputStream(os.toByteArray())).getSheet("rows");
		assertEquals("Id|Data", cell(sheet, 0, 0) + "|" + cell(sheet, 0, 1));
		assertEquals("a|b", cell(sheet, 1, 0) + "|" + cell(sheet, 1, 1));
		assertEquals("c|d", cell(sheet, 2, 0) + "|" + cell(sheet, 2, 1));
	}

	/**
	 * A getter name that the bean class lacks must raise MyServiceException rather than leave a
	 * blank column.
	 */
	@Test(expected = MyServiceException.class)
	public void unknownGetterThrows() throws Exception {
		MyExcelUtil.getExcelList(Arrays.<Object> asList(new DataprocessModel()), new String[][] { { "X", "getNothing" } },
				new ByteArrayOutputStream(), "models");
	}
}
