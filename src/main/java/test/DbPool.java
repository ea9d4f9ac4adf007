/*
 * Singleton buffer between workers and the dataprocess table: getUnRefinedDataFromPool hands out
 * status-0 rows, refilling up to ten at a time when empty, and insertRefinedDataToPool collects
 * finished rows and batch-updates them once ten are queued. Both database methods share the static
 * conn, pstmt and rs fields. lastLoadedId only moves forward, so each load asks for ids above the
 * last one seen.
 */
package test;

import com.weltafen.dao.mysql.ConnectionHelper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayDeque;
import java.util.Iterator;

public class DbPool {

	/**
	 * Shared by both database methods, which reassign them and close them in their finally blocks.
	 */
	public static Connection conn = null;
	public static PreparedStatement pstmt = null;
	public static ResultSet rs = null;

	private static DbPool _instance;
	/**
	 * Paging cursor: rows with ids at or below it are not fetched again in this process, even if
	 * their status stays 0.
	 */
	private static int lastLoadedId = 0;

	private ArrayDeque<DataprocessModel> unrefinedDataPool = new ArrayDeque<DataprocessModel>(10);
	private ArrayDeque<DataprocessModel> processedDataPool = new ArrayDeque<DataprocessModel>(10);

	public static synchronized DbPool getDbPool() {
		if (_instance == null) {
			_instance = new DbPool();
		}

		return _instance;
	}

	/**
	 * Returns null when the pool is empty and the database yields no further rows.
	 */
	public synchronized DataprocessModel getUnRefinedDataFromPool() {
		DataprocessModel model = null;
		if (unrefinedDataPool.isEmpty()) {
			loadUnRefinedDataFromDB();
		}

		if (!unrefinedDataPool.isEmpty()) {
			model = unrefinedDataPool.pop();
		}

		return model;
	}

	/**
	 * getUnrefinedData leaves the highest id at the head; pushing in that order reverses it, so
	 * ids 1,2,3 end as [1,2,3] and pop returns 1 first.
	 */
	private void loadUnRefinedDataFromDB() {
		if(unrefinedDataPool.isEmpty()){
			ArrayDeque<DataprocessModel> newUnrefinedsFromDB = getUnrefinedData();
			Iterator<DataprocessModel> iterator = newUnrefinedsFromDB.iterator();
			while (iterator.hasNext()) {
				unrefinedDataPool.push(iterator.next());
			}
		}
	}

	public synchronized void insertRefinedDataToPool(final DataprocessModel model) {
		// The flush runs before the push, so an eleventh model empties the ten queued ones and
		// then sits alone until the pool fills again.
		if(processedDataPool.size() >= 10 ){
			updateRefinedDataToDB();
		}
		
		processedDataPool.push(model);
	}

	private void updateRefinedDataToDB() {
		Iterator<DataprocessModel> iterator = processedDataPool.iterator();
		try {
			final String SQL = "update dataprocess set unrefined = ?, refined = ?, status = ? where id = ?";
			conn = ConnectionHelper.getConnection();
			pstmt = conn.prepareStatement(SQL);
			while (iterator.hasNext()) {
				DataprocessModel model = iterator.next();
				// The counter follows the placeholder order: unrefined, refined, status, id.
				int x = 0;
				pstmt.setString(++x, model.getUnrefinedData());
				pstmt.setString(++x, model.getRefinedData());
				pstmt.setInt(++x, model.getStatus());
				pstmt.setInt(++x, model.getId());
				pstmt.addBatch();
			}
			pstmt.executeBatch();
			// Cleared only after the batch succeeds; on failure the models stay queued and are
			// sent again with the next flush.
			processedDataPool.clear();
			
		} catch (Exception e) {
			e.printStackTrace();
			ConnectionHelper.close(pstmt);
			ConnectionHelper.close(conn);
		}finally{
			ConnectionHelper.close(pstmt);
			ConnectionHelper.close(conn);
		}

	}

	public static ArrayDeque<DataprocessModel> getUnrefinedData() {
		ArrayDeque<DataprocessModel> unrefinedDB = new ArrayDeque<DataprocessModel>(10);
		try {
			// Fetches at most ten unprocessed rows past the cursor, in ascending id order.
			final String SQL = "select * FROM dataprocess where status = 0 and id > ? order by id limit 10";
			conn = ConnectionHelper.getConnection();
			pstmt = conn.prepareStatement(SQL);
			pstmt.setInt(1, lastLoadedId);
			rs = pstmt.executeQuery();
			while (rs.next()) {
				DataprocessModel model = new DataprocessModel();
				model.setId(rs.getInt("id"));
				model.setRefinedData(rs.getString("refined"));
				model.setUnrefinedData(rs.getString("unrefined"));
				model.setStatus(rs.getInt("status"));
				unrefinedDB.push(model);
				// With ascending order the cursor ends at the largest id in the page.
				lastLoadedId = model.getId();
			}
			return unrefinedDB;
		} catch (Exception e) {
			e.printStackTrace();
			ConnectionHelper.close(pstmt);
			ConnectionHelper.close(rs);
			ConnectionHelper.close(conn);
			// Returns the rows read before the error, with the cursor already advanced past them.
			return unrefinedDB;
		} finally {
			ConnectionHelper.close(pstmt);
			ConnectionHelper.close(rs);
			ConnectionHelper.close(conn);
		}
	}
	
	/**
	 * Starts one thread that takes a single row from the pool and one thread with an empty body.
	 */
	public  static void main(String[] args){
		Thread t1 = new Thread(new Runnable() {
			
			@Override
			public void run() {
				getDbPool().getUnRefinedDataFromPool();
			}
		});
		
		Thread t2 = new Thread(new Runnable() {
			
			@Override
			public void run() {
			}
		});
		
		t1.start();
		t2.start();
	}
}
