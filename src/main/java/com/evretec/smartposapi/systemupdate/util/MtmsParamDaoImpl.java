/*
 * Stores and reads rows of the mtms_param SQLite table (id, tagname, tagval, remark), getting each
 * database handle from the helper built in the constructor. Every method is synchronized on the
 * instance and catches any exception inside its body, logging it and returning false or null
 * instead of throwing. A write calls CommonHelper.flush() only after its SQL has run. The batch
 * methods put all their statements in one transaction, so a failure partway rolls back the whole
 * batch.
 */
package com.evretec.smartposapi.systemupdate.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.evretec.utils.log4j.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MtmsParamDaoImpl implements MtmsParamDao {
	private final Logger logger = Logger.getLogger(MtmsParamDaoImpl.class);
	/**
	 * Set once in the constructor; each method asks it for a database on every call instead of
	 * keeping one open.
	 */
	private DBOpenHelper openHelper;
	private Context context;

	public MtmsParamDaoImpl(Context context) {
		this.context = context;
		openHelper = DBOpenHelper.getInstance(this.context);
	}

	@Override
	public synchronized boolean delete(MtmsParam mp) {
		boolean rst = false;
		try {
			SQLiteDatabase db = openHelper.getWritableDatabase();
			db.execSQL("delete from mtms_param where id=?", new Object[] { mp.getId() });
			// Reached only after execSQL succeeds, so a failed write neither flushes nor returns
			// true.
			CommonHelper.flush();
			rst = true;
		} catch (Exception e) {
			logger.error("删除MtmsParam异常", e);
		}
		return rst;
	}

	@Override
	public synchronized Map<String, String> get() {
		Map<String, String> map = null;
		Cursor cursor = null;
		try {
			SQLiteDatabase db = openHelper.getReadableDatabase();
			cursor = db.rawQuery("select tagname, tagval from mtms_param order by remark asc", new String[] {});
			// With no rows the map is never created, so callers get null rather than an empty map.
			if (cursor != null && cursor.getCount() > 0) {
				map = new HashMap<String, String>();
				while (cursor.moveToNext()) {
					map.put(cursor.getString(0), cursor.getString(1));
				}
			}
		} catch (Exception e) {
			logger.error("MAP形式得到mtms_param表中所有数据异常", e);
		} finally {
			cursor.close();
		}
		return map;
	}

	@Override
	public synchronized List<MtmsParam> getEntities() {
		List<MtmsParam> list = null;
		Cursor cursor = null;
		try {
			SQLiteDatabase db = openHelper.getReadableDatabase();
			cursor = db.rawQuery("select id, tagname, tagval, remark from mtms_param order by remark asc", new String[] {});
			if (cursor != null && cursor.getCount() > 0) {
				list = new ArrayList<MtmsParam>();
				while (cursor.moveToNext()) {
					MtmsParam mp = new MtmsParam();
					mp.setId(cursor.getInt(0));
					mp.setTagname(cursor.getString(1));
					mp.setTagval(cursor.getString(2));
					mp.setRemark(cursor.getString(3));
					list.add(mp);
				}
			}
		} catch (Exception e) {
			logger.error("List形式得到mtms_param表中所有数据异常", e);
		} finally {
			cursor.close();
		}
		return list;
	}

	@Override
	public synchronized boolean save(MtmsParam mp) {
		boolean rst = false;
		try {
			SQLiteDatabase db = openHelper.getWritableDatabase();
			db.execSQL("insert into mtms_param(tagname, tagval, remark) values(?,?,?)",
					new Object[] { mp.getTagname(), mp.getTagval(), mp.getRemark() });
			CommonHelper.flush();
			rst = true;
		} catch (Exception e) {
			logger.error("保存MtmsParam对象异常", e);
		}
		return rst;
	}

	@Override
	public synchronized boolean update(MtmsParam mp) {
		boolean rst = false;
		try {
			SQLiteDatabase db = openHelper.getWritableDatabase();
			db.execSQL("update mtms_param set tagname=?, tagval=?, remark=? where id=?",
					new Object[] { mp.getTagname(), mp.getTagval(), mp.getRemark(), mp.getId() });
			CommonHelper.flush();
			rst = true;
		} catch (Exception e) {
			logger.error("更新MtmsParam异常", e);
		}
		return rst;
	}

	@Override
	public synchronized boolean delete(String[] keys) {
		boolean rst = false;
		SQLiteDatabase db = null;
		try {
			db = openHelper.getWritableDatabase();
			db.beginTransaction();
			for (String key : keys) {
				db.execSQL("delete from mtms_param where tagname=?", new Object[] { key });
			}
			// Marked successful only after the loop, so endTransaction in the finally commits. If
			// any delete throws, it rolls back the earlier deletes of this call.
			db.setTransactionSuccessful();
			CommonHelper.flush();
			rst = true;
		} catch (Exception e) {
			logger.error("根据keys批量删除MtmsParam异常", e);
		} finally {
			db.endTransaction();
		}
		return rst;
	}

	@Override
	public synchronized boolean save(String tagname, String tagval) {
		boolean rst = false;
		try {
			SQLiteDatabase db = openHelper.getWritableDatabase();
			db.execSQL("insert into mtms_param(tagname, tagval) values(?,?)", new Object[] { tagname, tagval });
			CommonHelper.flush();
			rst = true;
		} catch (Exception e) {
			logger.error("保存MtmsParam异常", e);
		}
		return rst;
	}

	@Override
	public synchronized boolean update(String tagname, String tagval) {
		boolean rst = false;
		try {
			SQLiteDatabase db = openHelper.getWritableDatabase();
			db.execSQL("update mtms_param set tagval=? where tagname=?", new Object[] { tagval, tagname });
			CommonHelper.flush();
			rst = true;
		} catch (Exception e) {
			logger.error("更新MtmsParam异常", e);
		}
		return rst;
	}

	@Override
	public synchronized String get(String tagname) {
		String result = null;
		Cursor cursor = null;
		try {
			SQLiteDatabase db = openHelper.getReadableDatabase();
			cursor = db.rawQuery("select tagval from mtms_param where tagname=?", new String[] { tagname });
			if (cursor != null && cursor.moveToFirst()) {
				result = cursor.getString(0);
			}
		} catch (Exception e) {
			logger.error("根据tagname得到mtms_param表中对应值异常", e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return result;
	}

	@Override
	public synchronized boolean save(List<MtmsParam> params) {
		boolean rst = false;
		SQLiteDatabase db = null;
		try {
			db = openHelper.getWritableDatabase();
			db.beginTransaction();
			for (MtmsParam param : params) {
				db.execSQL("insert into mtms_param(tagname, tagval, remark) values(?,?,?)",
						new Object[] { param.getTagname(), param.getTagval(), param.getRemark() });
			}
			db.setTransactionSuccessful();
			CommonHelper.flush();
			rst = true;
		} catch (Exception e) {
			logger.error("批量保存MtmsParam异常", e);
		} finally {
			db.endTransaction();
		}
		return rst;
	}

	@Override
	public synchronized boolean update(Map<String, String> tparams) {
		boolean rst = false;
		SQLiteDatabase db = null;
		try {
			db = openHelper.getWritableDatabase();
			db.beginTransaction();
			for (Map.Entry<String, String> e : tparams.entrySet()) {
				db.execSQL("update mtms_param set tagval=? where tagname=?", new Object[] { e.getValue(), e.getKey() });
			}
			db.setTransactionSuccessful();
			CommonHelper.flush();
			rst = true;
		} catch (Exception e) {
			logger.error("批量更新MtmsParam异常", e);
		} finally {
			db.endTransaction();
		}
		return rst;
	}

	@Override
	public synchronized boolean delete() {
		boolean rst = false;
		try {
			SQLiteDatabase db = openHelper.getWritableDatabase();
			db.execSQL("delete from mtms_param", new Object[] {});
			CommonHelper.flush();
			rst = true;
		} catch (Exception e) {
			logger.error("删除MtmsParam表数据异常", e);
		}
		return rst;
	}

	@Override
	public synchronized boolean save(Map<String, String> tparams) {
		boolean rst = false;
		SQLiteDatabase db = null;
		try {
			db = openHelper.getWritableDatabase();
			db.beginTransaction();
			for (Map.Entry<String, String> entry : tparams.entrySet()) {
				db.execSQL("insert into mtms_param(tagname, tagval) values(?,?)", new Object[] { entry.getKey(), entry.getValue() });
			}
			db.setTransactionSuccessful();
			CommonHelper.flush();
			rst = true;
		} catch (Exception e) {
			logger.error("批量保存MtmsParam异常", e);
		} finally {
			db.endTransaction();
		}
		return rst;
	}
}
