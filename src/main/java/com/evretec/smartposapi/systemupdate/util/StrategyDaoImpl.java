/*
 * Stores and reads update strategies as rows of the SQLite table strategy, using the database
 * handed out by DBOpenHelper.getInstance for the given context. Writes either run one statement
 * per record or wrap a batch in one transaction, and each successful write then calls
 * CommonHelper.flush. Reads copy a cursor's columns by position onto new Strategy objects, so each
 * select list and its getString indexes must stay in the same order. Every method except the
 * single-record save is synchronized on the instance, so calls through one object run one at a
 * time. Most errors are caught and logged, and callers then get false, -1, null or an empty list
 * instead of an exception.
 */
package com.evretec.smartposapi.systemupdate.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.evretec.utils.log4j.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * The lock taken by the synchronized methods belongs to each instance, so two StrategyDaoImpl
 * objects do not block each other's calls.
 */
public class StrategyDaoImpl implements StrategyDao{
	private DBOpenHelper openHelper;
	/**
	 * The context is used only in the constructor to obtain the helper; no other method reads it.
	 */
	private Context context;
	private final Logger logger = Logger.getLogger(StrategyDaoImpl.class);
	public StrategyDaoImpl(Context context) {
		this.context = context;
		this.openHelper = DBOpenHelper.getInstance(this.context);
	}
	
	/**
	 * 批量保存
	 */
	public synchronized boolean save(List<Strategy> strategys) {
		// Stays false unless every insert ran and the transaction was marked successful. An empty
		// list commits nothing and returns true, and a null list throws inside the try and returns
		// false.
		boolean res = false;
		SQLiteDatabase localSQLiteDatabase = null;
		try {
			localSQLiteDatabase = openHelper.getWritableDatabase();
			// All inserts share one transaction, so a failure on any record also undoes the
			// records already inserted in this call.
			localSQLiteDatabase.beginTransaction();
			for(Strategy strategy : strategys){
				// The twenty-one placeholders match the twenty-one columns in order. md5encry is
				// the last column in this list.
				localSQLiteDatabase.execSQL("insert into strategy(jobid, programid, type, version, mirrors,mirrorsBackup,status,time,upVsnFlag,upVsn,upParamFlag,upParamVsn,upMediaFlag,upMediaVsn, updatetime, md5, filename, savepath, downloaded, vsn, md5encry) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
						new Object[] { strategy.getJobid(), strategy.getProgramid(), strategy.getType(),
								strategy.getVersion(), strategy.getMirrors(), strategy.getMirrorsBackup(), strategy.getStatus(),
								strategy.getTime(),strategy.getUpVsnFlag(),strategy.getUpVsn(),strategy.getUpParamFlag(),
								strategy.getUpParamVsn(),strategy.getUpMediaFlag(),strategy.getUpMediaVsn(),
								strategy.getUpdatetime(), strategy.getMd5(), strategy.getFilename(),
								strategy.getSavepath(),	strategy.getDownloaded(),strategy.getVsn(), strategy.getMd5encry() });
			}
			// This only marks the transaction. The commit itself happens in endTransaction in the
			// finally block, after flush has already run.
			localSQLiteDatabase.setTransactionSuccessful();
			res = true;
			// If flush throws, res is already true and the transaction is still marked successful.
			// The batch therefore still commits, and true is returned after the error is logged.
			CommonHelper.flush();
		} catch (Exception localException) {
			logger.error("批量保存Strategy异常",localException);
		} finally {
			if (localSQLiteDatabase != null) {
				// When setTransactionSuccessful was not reached, ending the transaction rolls it
				// back. This runs on every path once the database was obtained.
				localSQLiteDatabase.endTransaction();
			}
		}
		return res;
	}
/**
 * 保存单个
 */
	@Override
	public  long save(Strategy strategy){
		// SQLiteDatabase.insert also returns -1 when it rejects a row, so callers cannot tell a
		// caught exception from a failed insert. On success the value is the new row id.
		long res = -1;
		// The database is opened outside the try, so a failure to open it reaches the caller
		// instead of producing -1. Unlike the other methods, this one is not synchronized.
		SQLiteDatabase localSQLiteDatabase = openHelper.getWritableDatabase();
		try {
			ContentValues values = new ContentValues();
			values.put("jobid", strategy.getJobid());
			values.put("programid", strategy.getProgramid());
			values.put("type", strategy.getType());
			values.put("version", strategy.getVersion());
			values.put("mirrors", strategy.getMirrors());
			values.put("mirrorsBackup", strategy.getMirrorsBackup());
			values.put("status", strategy.getStatus());
			values.put("time", strategy.getTime());
			
			values.put("upVsnFlag",strategy.getUpVsnFlag());
			values.put("upVsn",strategy.getUpVsn());
			values.put("upParamFlag",strategy.getUpParamFlag());
			values.put("upParamVsn",strategy.getUpParamVsn());
		
			values.put("upMediaFlag",strategy.getUpMediaFlag());
			values.put("upMediaVsn",strategy.getUpMediaVsn());
			values.put("updatetime",strategy.getUpdatetime());
			
			values.put("md5", strategy.getMd5());
			values.put("filename", strategy.getFilename());
			values.put("savepath", strategy.getSavepath());
			values.put("downloaded", strategy.getDownloaded());
			values.put("vsn", strategy.getVsn());
			values.put("md5encry", strategy.getMd5encry());
			// Unlike the batch save, this names the same twenty-one columns by key through
			// ContentValues, so their order does not matter here.
			res = localSQLiteDatabase.insert("strategy", null,values);
			CommonHelper.flush();
			
		} catch (Exception e) {
			logger.error("保存Strategy异常",e);
		}
		return res;
	}
	
	/**
	 * 批量更新
	 */
	@Override
	public synchronized boolean update(List<Strategy> strategys) {
		// Works like the batch save: false unless the whole loop ran and the transaction was
		// marked successful, and a failure on any record rolls back the whole batch.
		boolean res = false;
		SQLiteDatabase localSQLiteDatabase = null;
		try {
			localSQLiteDatabase = openHelper.getWritableDatabase();
			localSQLiteDatabase.beginTransaction();
			for (Strategy strategy : strategys) {
				// Rows are matched by id, so each Strategy must carry the id it was read with.
				// md5encry is not in the set list, so its stored value is kept. A record whose id
				// matches no row changes nothing and still counts as success.
				localSQLiteDatabase.execSQL("update strategy set jobid=?, programid=?, type=?, version=?, mirrors=?,mirrorsBackup=?,status=?,time=?,upVsnFlag=?,upVsn=?,upParamFlag=?,upParamVsn=?,upMediaFlag=?,upMediaVsn=?, updatetime=?, md5=?, filename=?, savepath=?, downloaded=?, vsn=? where id=?",
						new Object[] { strategy.getJobid(), strategy.getProgramid(), strategy.getType(),
								strategy.getVersion(), strategy.getMirrors(), strategy.getMirrorsBackup(), strategy.getStatus(),
								strategy.getTime(),strategy.getUpVsnFlag(),strategy.getUpVsn(),strategy.getUpParamFlag(),
								strategy.getUpParamVsn(),strategy.getUpMediaFlag(),strategy.getUpMediaVsn(),
								strategy.getUpdatetime(), strategy.getMd5(), strategy.getFilename(),
								strategy.getSavepath(),	strategy.getDownloaded(),strategy.getVsn(), strategy.getId() });
			}
			localSQLiteDatabase.setTransactionSuccessful();
			res = true;
			
			CommonHelper.flush();
		} catch (Exception localException) {
			logger.error("批量更新Strategy异常",localException);
		} finally {
			if (localSQLiteDatabase != null) {
				localSQLiteDatabase.endTransaction();
			}
		}
		return res;
	}

	@Override
	public synchronized boolean update(Strategy strategy) {
		// Starts true and turns false only on an exception. Updating an id that has no row
		// therefore still returns true.
		boolean res = true;
		try {
			SQLiteDatabase localSQLiteDatabase = openHelper.getWritableDatabase();

			// This uses the same column list as the batch update and again leaves md5encry
			// unchanged.
			String sql = "update strategy set jobid=?, programid=?, type=?, version=?, mirrors=?,mirrorsBackup=?,status=?,time=?,upVsnFlag=?,upVsn=?,upParamFlag=?,upParamVsn=?,upMediaFlag=?,upMediaVsn=?,  updatetime=?, md5=?, filename=?, savepath=?, downloaded=?, vsn=? where id=?";
			Object[] localObject = new Object[] { strategy.getJobid(), strategy.getProgramid(), strategy.getType(),
					strategy.getVersion(), strategy.getMirrors(), strategy.getMirrorsBackup(), strategy.getStatus(),
					strategy.getTime(),strategy.getUpVsnFlag(),strategy.getUpVsn(),strategy.getUpParamFlag(),
					strategy.getUpParamVsn(),strategy.getUpMediaFlag(),strategy.getUpMediaVsn(),
					strategy.getUpdatetime(), strategy.getMd5(), strategy.getFilename(), strategy.getSavepath(),
					strategy.getDownloaded(),strategy.getVsn(), strategy.getId() };
			localSQLiteDatabase.execSQL(sql, localObject);
			CommonHelper.flush();
		} catch (Exception e) {
			res = false;
			logger.error("更新Strategy异常",e);
		}
		return res;
	}
	
	/**
	 * 删除
	 */
	@Override
	public synchronized boolean delete(List<Strategy> strategys) {
		// True unless an exception is thrown. Records whose id has no row are passed over without
		// notice.
		boolean res = true;
		try {
			SQLiteDatabase localSQLiteDatabase = openHelper.getWritableDatabase();
			// No transaction wraps this loop, so each delete takes effect on its own. If one
			// fails, the rows deleted before it stay deleted while the method returns false.
			for (Strategy strategy : strategys) {
				localSQLiteDatabase.execSQL("delete from strategy where id=?",new Object[] { strategy.getId() });
			}
			CommonHelper.flush();
		} catch (Exception localException) {
			res = false;
			logger.error("批量删除Strategy异常",localException);
		}
		return res;
	}

	@Override
	public synchronized boolean delete(Strategy strategy) {
		boolean res = false;
		// Fetched outside the try, so a failure to open the database reaches the caller rather
		// than producing false.
		SQLiteDatabase localSQLiteDatabase = openHelper.getWritableDatabase();
		try {
			localSQLiteDatabase.execSQL("delete from strategy where id=?",new Object[] { strategy.getId() });
			res = true;
			CommonHelper.flush();
		} catch (Exception localException) {
			res = false;
			logger.error("删除单个Strategy异常",localException);
		}
		return res;
	}

	@Override
	public synchronized boolean delete() {
		boolean res = false;
		SQLiteDatabase localSQLiteDatabase = openHelper.getWritableDatabase();
		try {
			// Removes every row of the table, whatever its download state.
			localSQLiteDatabase.execSQL("delete from strategy",new Object[] {});
			res = true;
			CommonHelper.flush();
		} catch (Exception localException) {
			res = false;
			logger.error("删除Strategy异常",localException);
		}
		return res;
	}

	@Override
	public synchronized List<Strategy> get() {
		Cursor localCursor = null;
		// Stays null when the query finds no rows or fails, so callers must check for null rather
		// than for an empty list.
		List<Strategy> strategys = null;
		Strategy strategy = null;
		try {
			SQLiteDatabase localSQLiteDatabase = this.openHelper.getReadableDatabase();
			// The select list stops at downloaded, so md5encry is not loaded. vsn is used for
			// sorting but not read back, so both fields keep whatever a new Strategy holds. Rows
			// come back oldest updatetime first, then type descending, then vsn ascending.
			localCursor = localSQLiteDatabase
					.rawQuery("select id, jobid, programid, type, version, mirrors,mirrorsBackup,status,time,upVsnFlag,upVsn,upParamFlag,upParamVsn,upMediaFlag,upMediaVsn, updatetime, md5, filename, savepath, downloaded from strategy order by updatetime asc, type desc, vsn asc", new String[] {});	
			if ((localCursor != null) && (localCursor.getCount() > 0)) {
				strategys = new ArrayList<Strategy>();
				while (localCursor.moveToNext()) {
					strategy = new Strategy();
					// The indexes follow the select list: 0 is id, and each later column takes the
					// next number up to downloaded at 19.
					strategy.setId(localCursor.getInt(0));
					strategy.setJobid(localCursor.getString(1));
					strategy.setProgramid(localCursor.getString(2));
					strategy.setType(localCursor.getString(3));
					strategy.setVersion(localCursor.getString(4));
					strategy.setMirrors(localCursor.getString(5));
					strategy.setMirrorsBackup(localCursor.getString(6));
					strategy.setStatus(localCursor.getString(7));
					strategy.setTime(localCursor.getString(8));
					
					strategy.setUpVsnFlag(localCursor.getString(9));
					strategy.setUpVsn(localCursor.getString(10));
					strategy.setUpParamFlag(localCursor.getString(11));
					strategy.setUpParamVsn(localCursor.getString(12));
					strategy.setUpMediaFlag(localCursor.getString(13));
					strategy.setUpMediaVsn(localCursor.getString(14));
					strategy.setUpdatetime(localCursor.getString(15));
					
					strategy.setMd5(localCursor.getString(16));
					strategy.setFilename(localCursor.getString(17));
					strategy.setSavepath(localCursor.getString(18));
					strategy.setDownloaded(localCursor.getString(19));
					
					strategys.add(strategy);
				}
			}
		} catch (Exception localException) {
			// Only the exception's string form is logged, not the throwable, so no stack trace is
			// recorded here.
			logger.error("得到更新策略列表失败" + localException.toString());
		} finally {
			if (localCursor != null) {
				localCursor.close();
			}
		}
		return strategys;
	}
	
	@Override
	public synchronized List<Strategy> getParamTask(String parFlag, String currentStatus)  {
		Cursor localCursor = null;
		// Null when nothing matches or the query fails, as in get.
		List<Strategy> strategys = null;
		Strategy strategy = null;
		try {
			SQLiteDatabase localSQLiteDatabase = this.openHelper.getReadableDatabase();
			// A row must match both upParamFlag and downloaded exactly. A null argument makes
			// Android reject the binding with an exception, which the catch turns into a null
			// result. Ties on updatetime are broken by type descending, so types B and A with the
			// same time come back as B then A.
			localCursor = localSQLiteDatabase.rawQuery("select id, jobid, programid, type, version, mirrors,mirrorsBackup,status,time,upVsnFlag,upVsn,upParamFlag,upParamVsn,upMediaFlag,upMediaVsn, updatetime, md5, filename, savepath, downloaded,md5encry from strategy where  upParamFlag = ? and downloaded = ?order by updatetime asc, type desc, vsn asc",
					new String[] { parFlag, currentStatus });
			if (localCursor != null&&localCursor.getCount() > 0) {
				strategys = new ArrayList<Strategy>();
				while (localCursor.moveToNext()) {
					strategy = new Strategy();
					strategy.setId(localCursor.getInt(0));
					strategy.setJobid(localCursor.getString(1));
					strategy.setProgramid(localCursor.getString(2));
					strategy.setType(localCursor.getString(3));
					strategy.setVersion(localCursor.getString(4));
					strategy.setMirrors(localCursor.getString(5));
					strategy.setMirrorsBackup(localCursor.getString(6));
					strategy.setStatus(localCursor.getString(7));
					strategy.setTime(localCursor.getString(8));
					
					strategy.setUpVsnFlag(localCursor.getString(9));
					strategy.setUpVsn(localCursor.getString(10));
					strategy.setUpParamFlag(localCursor.getString(11));
					strategy.setUpParamVsn(localCursor.getString(12));
					strategy.setUpMediaFlag(localCursor.getString(13));
					strategy.setUpMediaVsn(localCursor.getString(14));
					strategy.setUpdatetime(localCursor.getString(15));
					
					strategy.setMd5(localCursor.getString(16));
					strategy.setFilename(localCursor.getString(17));
					strategy.setSavepath(localCursor.getString(18));
					strategy.setDownloaded(localCursor.getString(19));
					// Index 20 is md5encry, which is present because this select list has
					// twenty-one columns, unlike get's.
					strategy.setMd5encry(localCursor.getString(20));
					strategys.add(strategy);
				}
			}
		} catch (Exception localException) {
			logger.error("根据downloaded类型得到参数更新策略失败"+ localException.toString());
		} finally {
			if (localCursor != null) {
				localCursor.close();
			}
		}
		return strategys;
	}

		@Override
		public synchronized List<Strategy> getAppTask(String currentStatus)  {
			// The list is created up front and never replaced. This method therefore returns an
			// empty list when nothing matches or the query fails, never null, unlike get and
			// getParamTask.
			List<Strategy> strategys = new ArrayList<Strategy>();
			Cursor localCursor = null;
			Strategy strategy = null;
			try {
				SQLiteDatabase localSQLiteDatabase = this.openHelper.getReadableDatabase();
				// Only downloaded is filtered, so rows with any upParamFlag value are included.
				// The order matches get.
				localCursor = localSQLiteDatabase.rawQuery("select id, jobid, programid, type, version, mirrors,mirrorsBackup,status,time,upVsnFlag,upVsn,upParamFlag,upParamVsn,upMediaFlag,upMediaVsn, updatetime, md5, filename, savepath, downloaded,md5encry from strategy where  downloaded = ?order by updatetime asc, type desc, vsn asc",
						new String[] {  currentStatus });
				if (localCursor != null&&localCursor.getCount() > 0) {
					while (localCursor.moveToNext()) {
						strategy = new Strategy();
						strategy.setId(localCursor.getInt(0));
						strategy.setJobid(localCursor.getString(1));
						strategy.setProgramid(localCursor.getString(2));
						strategy.setType(localCursor.getString(3));
						strategy.setVersion(localCursor.getString(4));
						strategy.setMirrors(localCursor.getString(5));
						strategy.setMirrorsBackup(localCursor.getString(6));
						strategy.setStatus(localCursor.getString(7));
						strategy.setTime(localCursor.getString(8));
						
						strategy.setUpVsnFlag(localCursor.getString(9));
						strategy.setUpVsn(localCursor.getString(10));
						strategy.setUpParamFlag(localCursor.getString(11));
						strategy.setUpParamVsn(localCursor.getString(12));
						strategy.setUpMediaFlag(localCursor.getString(13));
						strategy.setUpMediaVsn(localCursor.getString(14));
						strategy.setUpdatetime(localCursor.getString(15));
						
						strategy.setMd5(localCursor.getString(16));
						strategy.setFilename(localCursor.getString(17));
						strategy.setSavepath(localCursor.getString(18));
						strategy.setDownloaded(localCursor.getString(19));
						strategy.setMd5encry(localCursor.getString(20));
						strategys.add(strategy);
					}
				}
			} catch (Exception localException) {

				logger.error("根据downloaded类型得到应用更新策略失败"+ localException.toString());
			} finally {
				if (localCursor != null) {
					localCursor.close();
				}
			}
			return strategys;
		}
		/**
		 * 按更新时间升序排列，取第一条处于指定下载状态的策略
		 */
	@Override
	public synchronized Strategy getFirst(String currentStatus)  {	
		// Null when no row has the given downloaded value or the query fails.
		Strategy localStrategy = null;
		Cursor localCursor = null;
		try {
			SQLiteDatabase localSQLiteDatabase = this.openHelper.getReadableDatabase();
			// Ties on updatetime are broken by type ascending here, while the list queries use
			// type descending. For types A and B with the same time, this returns A, where get
			// would list B first. md5encry is not selected.
			localCursor = localSQLiteDatabase.rawQuery("select id, jobid, programid, type, version, mirrors,mirrorsBackup,status,time,upVsnFlag,upVsn,upParamFlag,upParamVsn,upMediaFlag,upMediaVsn, updatetime, md5, filename, savepath, downloaded from strategy where downloaded=? order by updatetime asc, type asc, vsn asc",
					new String[] { currentStatus });
			// Only the first row in sort order is read; later matching rows are ignored.
			if ((localCursor != null) && (localCursor.getCount() > 0) && (localCursor.moveToFirst())) {
				localStrategy = new Strategy();
				localStrategy.setId(localCursor.getInt(0));
				localStrategy.setJobid(localCursor.getString(1));
				localStrategy.setProgramid(localCursor.getString(2));
				localStrategy.setType(localCursor.getString(3));
				localStrategy.setVersion(localCursor.getString(4));
				localStrategy.setMirrors(localCursor.getString(5));
				localStrategy.setMirrorsBackup(localCursor.getString(6));
				localStrategy.setStatus(localCursor.getString(7));
				localStrategy.setTime(localCursor.getString(8));
				
				localStrategy.setUpVsnFlag(localCursor.getString(9));
				localStrategy.setUpVsn(localCursor.getString(10));
				localStrategy.setUpParamFlag(localCursor.getString(11));
				localStrategy.setUpParamVsn(localCursor.getString(12));
				localStrategy.setUpMediaFlag(localCursor.getString(13));
				localStrategy.setUpMediaVsn(localCursor.getString(14));
				localStrategy.setUpdatetime(localCursor.getString(15));
				
				localStrategy.setMd5(localCursor.getString(16));
				localStrategy.setFilename(localCursor.getString(17));
				localStrategy.setSavepath(localCursor.getString(18));
				localStrategy.setDownloaded(localCursor.getString(19));
			}
		} catch (Exception localException) {
			logger.error("得到更新策略失败"+ localException.toString());
		} finally {
			if (localCursor != null) {
				localCursor.close();
			}
		}
		return localStrategy;
	}

	@Override
	public synchronized Boolean isStrategyExists(String programid, String version, String md5) {
		// Opened before the try, so a failure to open the database propagates instead of returning
		// false.
		SQLiteDatabase localSQLiteDatabase = this.openHelper.getReadableDatabase();
		Cursor localCursor = null;
		try {
			// Only id is selected because the answer depends on the row count alone. One or more
			// matching rows give true.
			localCursor = localSQLiteDatabase.rawQuery("select id from strategy  where programid=? and version=? and md5=?",
					new String[] { programid, version, md5 });
			if (localCursor != null && localCursor.getCount() > 0) {
				// Returning from inside the try still runs the finally block, so the cursor is
				// closed on this path too.
				return true;
			}
			return false;
		} catch (Exception e) {
			logger.error("根据programid、版本号、md5值判断该策略是否已经存在出现异常" + e.toString());
		} finally {
			if (localCursor != null) {
				localCursor.close();
			}
		}
		// Reached only after a caught exception, which is reported as false, the same answer as
		// when no strategy matches.
		return false;
	}

	@Override
	public synchronized Strategy getStrategy(String programid, String version, String md5) {
		SQLiteDatabase localSQLiteDatabase = this.openHelper.getReadableDatabase();
		Cursor localCursor = null;
		Strategy strategy = null;
		try {
			// programid, version and md5 must all match. If several rows match, the one read is
			// whichever SQLite returns first, since there is no order by.
			localCursor = localSQLiteDatabase.rawQuery("select id, jobid, programid, type, version, mirrors,mirrorsBackup,status,time,upVsnFlag,upVsn,upParamFlag,upParamVsn,upMediaFlag,upMediaVsn, updatetime, md5, filename, savepath, downloaded,md5encry from strategy  where programid=? and version=? and md5=?",
					new String[] { programid, version, md5 });
			if (localCursor != null && localCursor.getCount() > 0) {
				if (localCursor.moveToFirst()) {
					strategy = new Strategy();
					strategy.setId(localCursor.getInt(0));
					strategy.setJobid(localCursor.getString(1));
					strategy.setProgramid(localCursor.getString(2));
					strategy.setType(localCursor.getString(3));
					strategy.setVersion(localCursor.getString(4));
					strategy.setMirrors(localCursor.getString(5));
					strategy.setMirrorsBackup(localCursor.getString(6));
					strategy.setStatus(localCursor.getString(7));
					strategy.setTime(localCursor.getString(8));
					
					strategy.setUpVsnFlag(localCursor.getString(9));
					strategy.setUpVsn(localCursor.getString(10));
					strategy.setUpParamFlag(localCursor.getString(11));
					strategy.setUpParamVsn(localCursor.getString(12));
					strategy.setUpMediaFlag(localCursor.getString(13));
					strategy.setUpMediaVsn(localCursor.getString(14));
					strategy.setUpdatetime(localCursor.getString(15));
					
					strategy.setMd5(localCursor.getString(16));
					strategy.setFilename(localCursor.getString(17));
					strategy.setSavepath(localCursor.getString(18));
					strategy.setDownloaded(localCursor.getString(19));	
					strategy.setMd5encry(localCursor.getString(20));
					}
				}
		} catch (Exception e) {
			logger.error("根据programid、版本号、md5值获取策略出现异常" + e.toString());
		} finally {
			if (localCursor != null) {
				localCursor.close();
			}
		}
		// Null when no row matches or the lookup failed; otherwise all twenty-one columns,
		// including md5encry, are filled.
		return strategy;
	}

	@Override
	public synchronized List<Strategy> getStrategyByprogramid(String programid){
	Cursor localCursor = null;
	// Null when the programid has no rows or the query fails, so callers must check for null
	// rather than for an empty list.
	List<Strategy> strategys = null;
	Strategy strategy = null;
	try {
		SQLiteDatabase localSQLiteDatabase = this.openHelper.getReadableDatabase();
		// Returns every strategy for one programid in the same order as get, with md5encry also
		// loaded at index 20.
		localCursor = localSQLiteDatabase
				.rawQuery("select id, jobid, programid, type, version, mirrors,mirrorsBackup,status,time,upVsnFlag,upVsn,upParamFlag,upParamVsn,upMediaFlag,upMediaVsn, updatetime, md5, filename, savepath, downloaded,md5encry from strategy where  programid = ?order by updatetime asc, type desc, vsn asc", new String[] {programid});	
		if ((localCursor != null) && (localCursor.getCount() > 0)) {
			strategys = new ArrayList<Strategy>();
			while (localCursor.moveToNext()) {
				strategy = new Strategy();
				strategy.setId(localCursor.getInt(0));
				strategy.setJobid(localCursor.getString(1));
				strategy.setProgramid(localCursor.getString(2));
				strategy.setType(localCursor.getString(3));
				strategy.setVersion(localCursor.getString(4));
				strategy.setMirrors(localCursor.getString(5));
				strategy.setMirrorsBackup(localCursor.getString(6));
				strategy.setStatus(localCursor.getString(7));
				strategy.setTime(localCursor.getString(8));
				
				strategy.setUpVsnFlag(localCursor.getString(9));
				strategy.setUpVsn(localCursor.getString(10));
				strategy.setUpParamFlag(localCursor.getString(11));
				strategy.setUpParamVsn(localCursor.getString(12));
				strategy.setUpMediaFlag(localCursor.getString(13));
				strategy.setUpMediaVsn(localCursor.getString(14));
				strategy.setUpdatetime(localCursor.getString(15));
				
				strategy.setMd5(localCursor.getString(16));
				strategy.setFilename(localCursor.getString(17));
				strategy.setSavepath(localCursor.getString(18));
				strategy.setDownloaded(localCursor.getString(19));
				strategy.setMd5encry(localCursor.getString(20));
				strategys.add(strategy);
			}
		}
	} catch (Exception localException) {
		// As in the other readers, only the exception's string is logged, and whatever was
		// collected is lost because strategys is returned only if it was filled before the
		// failure.
		logger.error("根据programid得到应用更新策略失败"+ localException.toString());
	} finally {
		if (localCursor != null) {
			localCursor.close();
		}
	}
	return strategys;
	}
}
