/*
 * Stores and reads app records in the SQLite table app_info, using a database helper taken from
 * DBOpenHelper at construction. Each write runs one parameterized statement, or a loop of
 * statements inside one transaction for list input. It then calls CommonHelper.flush and reports
 * success as a boolean; exceptions are logged and turned into false rather than thrown. Each read
 * runs a select, copies the columns by position into new AppInfo objects and closes its cursor in
 * a finally block. Every public method except isExistApp is synchronized on the instance, so calls
 * through one instance run one at a time.
 */
package com.evretec.smartposapi.systemupdate.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.evretec.utils.log4j.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements AppInfoDao over the app_info table. The synchronized keyword locks only this
 * instance, so two separate instances do not exclude each other's calls.
 */
@SuppressWarnings("rawtypes")
public class AppInfoDaoImpl implements AppInfoDao {

	private final Logger logger = Logger.getLogger(AppInfoDaoImpl.class);
	/**
	 * Supplies the readable and writable database handles; every method asks it for a handle on
	 * each call instead of keeping one.
	 */
	private DBOpenHelper openHelper;
	/**
	 * Kept only to be passed to DBOpenHelper.getInstance in the constructor; no other method reads
	 * it.
	 */
	@SuppressWarnings("unused")
	private Context context;

	/**
	 * 构造方法
	 * 
	 * @param context
	 */
	public AppInfoDaoImpl(Context context) {
		this.context = context;
		// The helper must be set here before any method runs, because every method dereferences
		// openHelper as its first step.
		this.openHelper = DBOpenHelper.getInstance(this.context);
	}

	/**
	 * 删除一个应用
	 * 
	 * @param appInfo
	 * @return
	 */
	public synchronized boolean delete(AppInfo appInfo) {
		// Getting the handle sits outside the try, so a failure to open the database reaches the
		// caller as an exception instead of a false return.
		SQLiteDatabase db = openHelper.getWritableDatabase();
		boolean flag = false;
		try {
			// Removes the rows whose id equals appInfo.getId(). A match count of zero is not an
			// error, so the method still returns true when nothing was deleted.
			db.execSQL("delete from app_info where id=?",
					new Object[] { appInfo.getId() });
			CommonHelper.flush();
			// The flag becomes true only after both the delete and the flush have finished without
			// an exception.
			flag = true;
		} catch (Exception e) {
			logger.error("删除AppInfo异常", e);
		}
		return flag;
	}

	/**
	 * 根据程序编号删除应用
	 * 
	 * @param programid
	 * @return
	 */
	public synchronized boolean deleteByProgramId(String programid) {
		SQLiteDatabase db = openHelper.getWritableDatabase();
		boolean flag = false;
		try {
			// Matches on programid alone, across every type. With rows (A, x) and (A, y),
			// deleteByProgramId("A") removes both, while delete("A", "x") removes only the first.
			db.execSQL("delete from app_info where programid=?",
					new Object[] { programid });
			CommonHelper.flush();
			flag = true;
		} catch (Exception e) {
			logger.error("deleteByProgramId删除AppInfo异常", e);
		}
		return flag;
	}

	/**
	 * 根据类型删除应用
	 * 
	 * @param type
	 * @return
	 */
	public synchronized boolean deleteByType(String type) {
		SQLiteDatabase db = openHelper.getWritableDatabase();
		boolean flag = false;
		try {
			// Removes every row of the given type, whatever its programid.
			db.execSQL("delete from app_info where type=?", new Object[] { type });
			CommonHelper.flush();
			flag = true;
		} catch (Exception e) {
			logger.error("deleteByType删除AppInfo异常", e);
		}
		return flag;
	}

	/**
	 * 得到应用列表
	 * 
	 * @return
	 */
	public synchronized List<AppInfo> get() {
		SQLiteDatabase db = openHelper.getReadableDatabase();
		Cursor cursor = null;
		// Starts as an empty list, so callers get an empty list rather than null when the table
		// has no rows or the query throws. getByType and getByPkgName(String) return null in those
		// cases.
		List<AppInfo> appInfos = new ArrayList<AppInfo>();
		try {
			cursor = db
					.rawQuery(
							"select id, programid, pkgname, type, version,paramversion, mediaversion,status from app_info",
							new String[] {});
			if (cursor != null && cursor.getCount() > 0) {
				appInfos = new ArrayList<AppInfo>();
				AppInfo appInfo = null;
				// Columns are read by position, so these indexes must follow the select list: 0
				// id, 1 programid, 2 pkgname, 3 type, 4 version, 5 paramversion, 6 mediaversion, 7
				// status. vsn is not selected and is never set here.
				while (cursor.moveToNext()) {
					appInfo = new AppInfo();
					appInfo.setId(cursor.getInt(0));
					appInfo.setProgramid(cursor.getString(1));
					appInfo.setPkgname(cursor.getString(2));
					appInfo.setType(cursor.getString(3));
					appInfo.setVersion(cursor.getString(4));
					appInfo.setParamVersion(cursor.getString(5));
					appInfo.setMediaVersion(cursor.getString(6));
					appInfo.setStatus(cursor.getString(7));
					appInfos.add(appInfo);
				}
			}
		} catch (Exception e) {
			// Only e.toString() is logged, so the stack trace is dropped; the write methods pass
			// the exception itself to the logger.
			logger.error("得到应用列表出现异常" + e.toString());
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return appInfos;
	}

	/**
	 * 根据包名和类型得到应用
	 * 
	 * @param pkgname
	 * @param String
	 *            type
	 * @return
	 */
	public synchronized AppInfo getByPkgName(String pkgname, String type) {
		SQLiteDatabase db = openHelper.getReadableDatabase();
		AppInfo appInfo = null;
		Cursor cursor = null;
		try {
			cursor = db
					.rawQuery(
							"select id, programid, pkgname, type, version,paramversion, mediaversion,status from app_info where pkgname=? and type=?",
							new String[] { pkgname, type });
			// Only the first matching row is used, and any other rows with this pkgname and type
			// are ignored. With no match, or when the query fails, the method returns null.
			if (cursor != null && cursor.getCount() > 0) {
				if (cursor.moveToFirst()) {
					appInfo = new AppInfo();
					appInfo.setId(cursor.getInt(0));
					appInfo.setProgramid(cursor.getString(1));
					appInfo.setPkgname(cursor.getString(2));
					appInfo.setType(cursor.getString(3));
					appInfo.setVersion(cursor.getString(4));
					appInfo.setParamVersion(cursor.getString(5));
					appInfo.setMediaVersion(cursor.getString(6));
					appInfo.setStatus(cursor.getString(7));
					// Returning from inside the try still runs the finally block, so the cursor is
					// closed on this path too.
					return appInfo;
				}
			}
		} catch (Exception e) {
			logger.error("根据包名和类型得到应用出现异常" + e.toString());
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return appInfo;
	}

	/**
	 * 根据程序编号和类型得到应用
	 * 
	 * @param programid
	 * @param String
	 *            type
	 * @return
	 */
	public synchronized AppInfo getByProgramId(String programid, String type) {
		SQLiteDatabase db = openHelper.getReadableDatabase();
		AppInfo appInfo = null;
		Cursor cursor = null;
		try {
			cursor = db
					.rawQuery(
							"select id, programid, pkgname, type, version ,paramversion, mediaversion,status from app_info where programid=? and type=?",
							new String[] { programid, type });
			// Uses the same positional mapping as getByPkgName(String, String) and also returns
			// null when no row matches or the query fails.
			if (cursor != null && cursor.getCount() > 0) {
				if (cursor.moveToFirst()) {
					appInfo = new AppInfo();
					appInfo.setId(cursor.getInt(0));
					appInfo.setProgramid(cursor.getString(1));
					appInfo.setPkgname(cursor.getString(2));
					appInfo.setType(cursor.getString(3));
					appInfo.setVersion(cursor.getString(4));
					appInfo.setParamVersion(cursor.getString(5));
					appInfo.setMediaVersion(cursor.getString(6));
					appInfo.setStatus(cursor.getString(7));
					return appInfo;
				}
			}
		} catch (Exception e) {
			logger.error("根据ProgramId和type得到应用出现异常" + e.toString());
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return appInfo;
	}

	/**
	 * 根据类型型得到应用列表
	 * 
	 * @param String
	 *            type
	 * @return
	 */
	public synchronized List<AppInfo> getByType(String type) {
		SQLiteDatabase db = openHelper.getReadableDatabase();
		Cursor cursor = null;
		// Stays null unless at least one row matches, so callers must check for null as well as
		// for an empty list.
		List<AppInfo> appInfos = null;
		try {
			cursor = db
					.rawQuery(
							"select id, programid, pkgname, type, version,paramversion, mediaversion,status from app_info where type=?",
							new String[] { type });
			if (cursor != null && cursor.getCount() > 0) {
				appInfos = new ArrayList<AppInfo>();
				AppInfo appInfo = null;
				while (cursor.moveToNext()) {
					appInfo = new AppInfo();
					appInfo.setId(cursor.getInt(0));
					appInfo.setProgramid(cursor.getString(1));
					appInfo.setPkgname(cursor.getString(2));
					appInfo.setType(cursor.getString(3));
					appInfo.setVersion(cursor.getString(4));
					appInfo.setParamVersion(cursor.getString(5));
					appInfo.setMediaVersion(cursor.getString(6));
					appInfo.setStatus(cursor.getString(7));
					appInfos.add(appInfo);
				}
			}
		} catch (Exception e) {
			logger.error("根据类型得到应用列表出现异常" + e.toString());
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return appInfos;
	}

	/**
	 * 根据programid、版本号判断该应用是否已经存在
	 * 
	 * @param programid
	 * @param version
	 * @return
	 */

	public boolean isExistApp(String programid, String version) {
		// Not synchronized, unlike the other methods, so it can run while another thread holds
		// this instance's lock inside a write method.
		SQLiteDatabase db = openHelper.getReadableDatabase();
		Cursor cursor = null;
		try {
			// Matches on programid and version only, ignoring type. It fetches just id because
			// only the row count matters.
			cursor = db.rawQuery(
					"select id from app_info  where programid=? and version=?",
					new String[] { programid, version });
			if (cursor == null) {
				return false;
			}
			// A count of one or more returns true; a null cursor, zero rows or an exception all
			// give false.
			if (cursor.getCount() <= 0) {
				return false;
			}
			return true;
		} catch (Exception e) {
			logger.error("根据programid、版本号判断该应用是否已经存在出现异常" + e.toString());
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return false;
	}

	/**
	 * 保存一个应用
	 * 
	 * @param appInfo
	 * @return
	 */
	public synchronized boolean save(AppInfo appInfo) {
		SQLiteDatabase db = openHelper.getWritableDatabase();
		// Starts true and is cleared only in the catch block. The id column is left out of the
		// insert.
		boolean flag = true;
		try {
			db.execSQL("insert into app_info(programid, pkgname, type,"
					+ "version, paramversion, mediaversion,status,  vsn)"
					+ " values(?,?,?,?,?,?,?,?)", new Object[] {
					appInfo.getProgramid(), appInfo.getPkgname(),
					appInfo.getType(), appInfo.getVersion(),
					appInfo.getParamVersion(), appInfo.getMediaVersion(),
					appInfo.getStatus(), appInfo.getVsn() });
			CommonHelper.flush();
		} catch (Exception e) {
			flag = false;
			logger.error("保存AppInfo异常", e);
		}
		return flag;
	}

	/**
	 * 更新一个应用
	 * 
	 * @param appInfo
	 * @return
	 */
	public synchronized boolean update(AppInfo appInfo) {
		SQLiteDatabase db = openHelper.getWritableDatabase();
		boolean flag = true;
		try {
			// Sets every column except paramversion, matching the row by id. paramversion changes
			// only through updateParam or the list form of update.
			db.execSQL(
					"update app_info set programid=?, pkgname=?, type=?, "
							+ "version=?, mediaversion=?,status=?, vsn=? where id=?",
					new Object[] { appInfo.getProgramid(),
							appInfo.getPkgname(), appInfo.getType(),
							appInfo.getVersion(), appInfo.getMediaVersion(),
							appInfo.getStatus(), appInfo.getVsn(), appInfo.getId() });
			CommonHelper.flush();
		} catch (Exception e) {
			flag = false;
			logger.error("更新AppInfo异常", e);
		}
		return flag;
	}

	/**
	 * 更新固定参数版本号
	 */
	public synchronized boolean updateParam(String programId, String type,
			String fixedParamVersion) {
		SQLiteDatabase db = openHelper.getWritableDatabase();
		boolean flag = true;
		try {
			// Changes only paramversion, on every row that has the given programid and type.
			db.execSQL(
					"update app_info set paramversion=? where programid=? and type=?",
					new Object[] { fixedParamVersion, programId, type });
			CommonHelper.flush();
		} catch (Exception e) {
			flag = false;
			logger.error("更新AppInfo异常，updateParam", e);
		}
		return flag;
	}

	/**
	 * 更新应用版本号
	 * 
	 * @param programid
	 * @param type
	 * @param version
	 * @return
	 */
	public synchronized boolean updateVersion(String programid, String type,
			String version) {
		SQLiteDatabase db = openHelper.getWritableDatabase();
		boolean flag = true;
		try {
			// Changes only version, on every row that has the given programid and type; an
			// unmatched pair still returns true.
			db.execSQL(
					"update app_info set version=? where programid=? and type=?",
					new Object[] { version, programid, type });
			CommonHelper.flush();
		} catch (Exception e) {
			flag = false;
			logger.error("updateVersion更新AppInfo异常", e);
		}
		return flag;
	}

	/**
	 * 删除应用
	 * 
	 * @param programid
	 * @param type
	 * @return
	 */
	public synchronized boolean delete(String programid, String type) {
		SQLiteDatabase db = openHelper.getWritableDatabase();
		boolean flag = true;
		try {
			// Removes only the rows where both programid and type match, unlike deleteByProgramId,
			// which ignores type.
			db.execSQL("delete from app_info where programid=? and type=?",
					new Object[] { programid, type });
			CommonHelper.flush();
		} catch (Exception e) {
			flag = false;
			logger.error("delete(String programid, String type)删除AppInfo异常", e);
		}
		return flag;
	}

	/**
	 * 批量插入
	 * 
	 * @param list
	 */
	public synchronized boolean save(List<AppInfo> list) {
		SQLiteDatabase db = openHelper.getWritableDatabase();
		// The transaction begins before the try. Inside the try, any failing insert skips
		// setTransactionSuccessful, and endTransaction then rolls back the whole batch.
		db.beginTransaction();
		boolean insertflag = true;
		try {
			// An empty list inserts nothing and returns true. A null list throws inside the try,
			// is logged and returns false.
			for (AppInfo appInfo : list) {
				db.execSQL(
						"insert into app_info(programid, pkgname, type, version,paramversion, mediaversion,status, vsn)"
								+ " values(?,?,?,?,?,?,?,?)", new Object[] {
								appInfo.getProgramid(), appInfo.getPkgname(),
								appInfo.getType(), appInfo.getVersion(),
								appInfo.getParamVersion(),
								appInfo.getMediaVersion(), appInfo.getStatus(),
								appInfo.getVsn() });
			}
			// Success is marked before the flush, so an exception from CommonHelper.flush still
			// lets endTransaction commit the inserts while the method returns false.
			db.setTransactionSuccessful();
			CommonHelper.flush();
		} catch (Exception e) {
			logger.error("AppInfo批量入库异常", e);
			insertflag = false;
		} finally {
			db.endTransaction();
		}
		return insertflag;
	}

	/**
	 * 批量更新
	 */
	public synchronized boolean update(List<AppInfo> list) {
		SQLiteDatabase db = openHelper.getWritableDatabase();
		boolean updateflag = true;
		try {
			// Unlike the list form of save, beginTransaction sits inside the try, so an exception
			// from it is logged and returned as false.
			db.beginTransaction();
			for (AppInfo appInfo : list) {
				// Unlike update(AppInfo), this statement also writes paramversion. Each element is
				// matched by its id, and one failing element rolls back the changes of all of
				// them.
				db.execSQL(
						"update app_info set programid=?, pkgname=?, type=?, version=?,paramversion=?, mediaversion=?,status=?, vsn=? where id=?",
						new Object[] { appInfo.getProgramid(),
								appInfo.getPkgname(), appInfo.getType(),
								appInfo.getVersion(),
								appInfo.getParamVersion(),
								appInfo.getMediaVersion(), appInfo.getStatus(),
								appInfo.getVsn(), appInfo.getId() });
			}
			db.setTransactionSuccessful();
			CommonHelper.flush();
		} catch (Exception e) {
			logger.error("AppInfo批量更新异常", e);
			updateflag = false;
		} finally {
			db.endTransaction();
		}
		return updateflag;
	}

	/**
	 * 删除整个表
	 * 
	 * @return
	 */
	public synchronized boolean delete() {
		SQLiteDatabase db = openHelper.getWritableDatabase();
		boolean deleteflag = true;
		try {
			// Removes every row in app_info but keeps the table itself.
			db.execSQL("delete from app_info", new Object[] {});
			CommonHelper.flush();
		} catch (Exception e) {
			logger.error("删除AppInfo整个表异常", e);
			deleteflag = false;
		}
		return deleteflag;
	}

	/**
	 * Deletes the row for each element's id inside one transaction. If any delete throws, none of
	 * them take effect and false is returned; an empty list returns true.
	 */
	public synchronized boolean delete(List<AppInfo> list) {
		SQLiteDatabase db = openHelper.getWritableDatabase();
		db.beginTransaction();
		boolean deleteflag = true;
		try {
			for (AppInfo appInfo : list) {
				db.execSQL("delete from app_info where id=?",
						new Object[] { appInfo.getId() });
			}
			db.setTransactionSuccessful();
			CommonHelper.flush();
		} catch (Exception e) {
			logger.error("AppInfo批量删除异常", e);
			deleteflag = false;
		} finally {
			db.endTransaction();
		}
		return deleteflag;
	}

	/**
	 * 更新
	 * 
	 * @param programid
	 * @param type
	 * @param appInfo
	 * @return
	 */
	public synchronized boolean update(String programid, String type,
			AppInfo appInfo) {
		SQLiteDatabase db = openHelper.getWritableDatabase();
		boolean flag = true;
		try {
			// Changes only pkgname, version and vsn, on every row matching the given programid and
			// type. The id, programid and type held in appInfo are ignored.
			db.execSQL(
					"update app_info set pkgname=?, version=?, vsn=? where programid=? and type=?",
					new Object[] { appInfo.getPkgname(), appInfo.getVersion(),
							appInfo.getVsn(), programid, type });
			CommonHelper.flush();
		} catch (Exception e) {
			flag = false;
			logger.error("update更新AppInfo异常", e);
		}
		return flag;
	}

	@Override
	public synchronized List<AppInfo> getByPkgName(String pkgname) {
		SQLiteDatabase db = openHelper.getReadableDatabase();
		Cursor cursor = null;
		List<AppInfo> appInfos = null;
		try {
			cursor = db
					.rawQuery(
							"select id, programid, pkgname, type, version,paramversion, mediaversion,status from app_info where pkgname=?",
							new String[] { pkgname });
			// As in getByType, the list stays null when no row has this pkgname or when the query
			// fails.
			if (cursor != null && cursor.getCount() > 0) {
				appInfos = new ArrayList<AppInfo>();
				AppInfo appInfo = null;
				while (cursor.moveToNext()) {
					appInfo = new AppInfo();
					appInfo.setId(cursor.getInt(0));
					appInfo.setProgramid(cursor.getString(1));
					appInfo.setPkgname(cursor.getString(2));
					appInfo.setType(cursor.getString(3));
					appInfo.setVersion(cursor.getString(4));
					appInfo.setParamVersion(cursor.getString(5));
					appInfo.setMediaVersion(cursor.getString(6));
					appInfo.setStatus(cursor.getString(7));
					appInfos.add(appInfo);
				}
			}
		} catch (Exception e) {
			logger.error("根据包名得到应用出现异常" + e.toString());
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return appInfos;
	}

	@Override
	public synchronized AppInfo getByProgramId(String programid) {
		SQLiteDatabase db = openHelper.getReadableDatabase();
		AppInfo appInfo = null;
		Cursor cursor = null;
		try {
			// This is the only read that selects vsn, at column 8, so it is the only one that
			// returns objects with vsn filled in.
			cursor = db
					.rawQuery(
							"select id, programid, pkgname, type, version,paramversion, mediaversion,status,vsn from app_info where programid=?",
							new String[] { programid });
			// Matches on programid alone. When several types share one programid, whichever row
			// the cursor returns first is the one returned.
			if (cursor != null && cursor.getCount() > 0) {
				if (cursor.moveToFirst()) {
					appInfo = new AppInfo();
					appInfo.setId(cursor.getInt(0));
					appInfo.setProgramid(cursor.getString(1));
					appInfo.setPkgname(cursor.getString(2));
					appInfo.setType(cursor.getString(3));
					appInfo.setVersion(cursor.getString(4));
					appInfo.setParamVersion(cursor.getString(5));
					appInfo.setMediaVersion(cursor.getString(6));
					appInfo.setStatus(cursor.getString(7));
					appInfo.setVsn(cursor.getString(8));
					return appInfo;
				}
			}
		} catch (Exception e) {
			logger.error("根据ProgramId得到应用出现异常" + e.toString());
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return appInfo;
	}
}
