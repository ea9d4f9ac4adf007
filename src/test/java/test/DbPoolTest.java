/*
 * Runs against MySQL: it loads the dataprocess script and fills 12 unrefined rows, then checks
 * that DbPool hands each row out once and returns null when none are left. Refined results are
 * then written back. While the table is renamed away, a fetch must return null, and the expected
 * final count of 11 means one of the 12 refined rows is not stored.
 */
package test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.weltafen.dao.mysql.ConnectionHelper;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class DbPoolTest {

	/**
	 * Each model's refined text is the word refined followed by its id, which matches the concat
	 * check in the final query.
	 */
	private static DataprocessModel refined(int id) {
		DataprocessModel model = new DataprocessModel();
		model.setId(id);
		model.setUnrefinedData("data" + id);
		model.setRefinedData("refined" + id);
		model.setStatus(1);
		return model;
	}

	@Test
	public void handsOutUnrefinedRowsAndWritesRefinedInBatches() throws Exception {
		Connection conn = ConnectionHelper.getConnection();
		try {
			Statement stmt = conn.createStatement();
			stmt.execute(new String(Files.readAllBytes(Paths.get("src/main/resources/dataprocess.sql")), "UTF-8"));
			stmt.execute("delete from dataprocess");
			for (int i = 1; i <= 12; i++) {
				stmt.execute("insert into dataprocess (id, unrefined, status) values (" + i + ", 'data" + i + "', 0)");
			}

			DbPool pool = DbPool.getDbPool();
			Set<Integer> ids = new HashSet<Integer>();
			for (int i = 0; i < 12; i++) {
				DataprocessModel model = pool.getUnRefinedDataFromPool();
				assertEquals("data" + model.getId(), model.getUnrefinedData());
				ids.add(model.getId());
			}
			assertEquals(12, ids.size());
			assertNull(pool.getUnRefinedDataFromPool());

			for (int id = 1; id <= 10; id++) {
				pool.insertRefinedDataToPool(refined(id));
			}
			// Renaming the table makes DbPool's statements fail, which tests that a failure gives
			// null or loses the write instead of throwing.
			stmt.execute("rename table dataprocess to dataprocess_away");
			try {
				assertNull(pool.getUnRefinedDataFromPool());
				pool.insertRefinedDataToPool(refined(11));
			} finally {
				stmt.execute("rename table dataprocess_away to dataprocess");
			}
			pool.insertRefinedDataToPool(refined(12));
			ResultSet rs = stmt.executeQuery("select count(*) from dataprocess where status = 1 and refined = concat('refined', id)");
			rs.next();
			assertEquals(11, rs.getInt(1));
		} finally {
			ConnectionHelper.close(conn);
		}
	}
}
