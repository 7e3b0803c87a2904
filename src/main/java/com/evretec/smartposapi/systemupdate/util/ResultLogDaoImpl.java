/*
 * Stores and reads update result records in the result_log SQLite table (id, jobid, programid,
 * type, version, result, begintime, endtime, savepath), using the helper set up in the
 * constructor. Every method is synchronized on the instance. Exceptions from the SQL are logged
 * and turned into false, null or an empty list. Reads order by id ascending, so "first" always
 * means the lowest matching id. Writes call CommonHelper.flush() only after their statement
 * succeeds.
 */
package com.evretec.smartposapi.systemupdate.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.evretec.utils.log4j.Logger;

import java.util.ArrayList;
import java.util.List;

public class ResultLogDaoImpl implements ResultLogDao {
	private final Logger logger = Logger.getLogger(ResultLogDaoImpl.class);
	private DBOpenHelper openHelper;
	private Context context;

	public ResultLogDaoImpl(Context context) {
		this.context = context;
		openHelper = DBOpenHelper.getInstance(this.context);
	}

	@Override
	public synchronized boolean delete(ResultLog u) {
		// The database is opened before the try here, so an exception from opening it reaches the
		// caller instead of being logged.
		SQLiteDatabase db = openHelper.getWritableDatabase();
		boolean rst = false;
		try {
			db.execSQL("delete from result_log where id=?", new Object[] { u.getId() });
			CommonHelper.flush();
			rst = true;
		} catch (Exception e) {
			logger.error("删除ResultLog异常", e);
		}
		return rst;
	}

	@Override
	public synchronized List<ResultLog> getAll() {
		List<ResultLog> rlmt = new ArrayList<ResultLog>();
		SQLiteDatabase db = openHelper.getReadableDatabase();
		Cursor cursor = null;
		try {
			cursor = db.rawQuery(
					"select id, jobid, programid, type, version, result, begintime, endtime,savepath from result_log order by id asc",
					new String[] {});
			if (cursor != null && cursor.getCount() > 0) {
				while (cursor.moveToNext()) {
					ResultLog rl = new ResultLog();
					rl.setId(cursor.getInt(0));
					rl.setJobid(cursor.getString(1));
					rl.setProgramid(cursor.getString(2));
					rl.setType(cursor.getString(3));
					rl.setVersion(cursor.getString(4));
					rl.setResult(cursor.getString(5));
					rl.setBegintime(cursor.getString(6));
					rl.setEndtime(cursor.getString(7));
					rl.setSavePath(cursor.getString(8));
					rlmt.add(rl);
				}
			}
		} catch (Exception e) {
			// Only the exception's text is logged, with no stack trace.
			logger.error("得到日志列表出现异常" + e.toString());
		} finally {
			cursor.close();
		}
		return rlmt;
	}

	@Override
	public synchronized ResultLog getFirst() {
		ResultLog result = null;
		Cursor cursor = null;
		try {
			SQLiteDatabase db = openHelper.getReadableDatabase();
			cursor = db.rawQuery(
					"select id, jobid, programid, type, version, result, begintime, endtime,savepath from result_log order by id asc",
					new String[] {});
			if (cursor != null && cursor.getCount() > 0) {
				if (cursor.moveToFirst()) {
					result = new ResultLog();
					result.setId(cursor.getInt(0));
					result.setJobid(cursor.getString(1));
					result.setProgramid(cursor.getString(2));
					result.setType(cursor.getString(3));
					result.setVersion(cursor.getString(4));
					result.setResult(cursor.getString(5));
					result.setBegintime(cursor.getString(6));
					result.setEndtime(cursor.getString(7));
					result.setSavePath(cursor.getString(8));
				}
			}
		} catch (Exception e) {
			logger.error("getFirst得到第一条结果记录失败", e);
		} finally {
			cursor.close();
		}
		return result;
	}

	@Override
	public synchronized boolean save(ResultLog u) {
		SQLiteDatabase db = openHelper.getWritableDatabase();
		boolean rst = false;
		try {
			db.execSQL(
					"insert into result_log(jobid, programid, type, version, result, begintime, endtime,savepath) values(?,?,?,?,?,?,?,?)",
					new Object[] { u.getJobid(), u.getProgramid(), u.getType(), u.getVersion(), u.getResult(),
							u.getBegintime(), u.getEndtime(), u.getSavePath() });
			CommonHelper.flush();
			rst = true;
		} catch (Exception e) {
			logger.error("保存ResultLog异常", e);
		}
		return rst;
	}

	@Override
	public synchronized boolean update(ResultLog u) {
		SQLiteDatabase db = openHelper.getWritableDatabase();
		boolean rst = false;
		try {
			db.execSQL(
					"update result_log set jobid=?, programid=?, type=?, version=?, result=?, begintime=?, endtime=?,savepath=? where id=?",
					new Object[] { u.getJobid(), u.getProgramid(), u.getType(), u.getVersion(), u.getResult(),
							u.getBegintime(), u.getEndtime(), u.getSavePath(), u.getId() });
			CommonHelper.flush();
			rst = true;
		} catch (Exception e) {
			logger.error("更新ResultLog异常", e);
		}
		return rst;
	}

	@Override
	public synchronized boolean delete() {
		SQLiteDatabase db = openHelper.getWritableDatabase();
		boolean rst = false;
		try {
			db.execSQL("delete from result_log", new Object[] {});
			CommonHelper.flush();
			rst = true;
		} catch (Exception e) {
			logger.error("删除ResultLog表数据异常", e);
		}
		return rst;
	}

	@Override
	public synchronized ResultLog getFirstLogByProAndType(String programid, String type, String versionTag) {
		SQLiteDatabase db = openHelper.getReadableDatabase();
		ResultLog result = null;
		Cursor cursor = null;
		try {
			cursor = db.rawQuery(
					"select id, jobid, programid, type, version, result, begintime, endtime,savepath from result_log where programid=? and type=? and version=? order by id asc",
					new String[] { programid, type, versionTag });
			if (cursor != null && cursor.getCount() > 0) {
				if (cursor.moveToFirst()) {
					result = new ResultLog();
					result.setId(cursor.getInt(0));
					result.setJobid(cursor.getString(1));
					result.setProgramid(cursor.getString(2));
					result.setType(cursor.getString(3));
					result.setVersion(cursor.getString(4));
					result.setResult(cursor.getString(5));
					result.setBegintime(cursor.getString(6));
					result.setEndtime(cursor.getString(7));
					result.setSavePath(cursor.getString(8));
				}
			}
		} catch (Exception e) {
			logger.error("getFirstLogByProAndType得到结果记录失败", e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return result;
	}
}
