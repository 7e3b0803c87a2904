/*
 * Saves and reads single String, Integer, Boolean, Float or Long values in one private
 * SharedPreferences file. Each method picks the typed getter or putter from the runtime class of
 * the value it is given. Both methods open the same file by name, so a value saved with setParam
 * is read back by getParam under the same key, given a default of the same class.
 */
package com.welbera.utils;

import android.content.Context;
import android.content.SharedPreferences;

/*
 *功能介绍：sharedPreferences轻量存储
 */
public class SPUtiils {
	 /**
	  	 * 保存在手机里面的文件名
		 */
		private static final String FILE_NAME = "share_date";
		
		/**
		 * 从SharedPreferences中读取值
		 */

		public static Object getParam(Context context,String key, Object defaultObject) {
			// The default decides which type is read, so it cannot be null; passing 5 reads an
			// int, while 5L reads a long.
			String type = defaultObject.getClass().getSimpleName();
			SharedPreferences pre = context.getSharedPreferences(FILE_NAME,
					Context.MODE_PRIVATE);
			if ("String".equals(type)) {
				return pre.getString(key, (String) defaultObject);
			} else if ("Integer".equals(type)) {
				return pre.getInt(key, (Integer) defaultObject);
			} else if ("Boolean".equals(type)) {
				return pre.getBoolean(key, (Boolean) defaultObject);
			} else if ("Float".equals(type)) {
				return pre.getFloat(key, (Float) defaultObject);
			} else if ("Long".equals(type)) {
				return pre.getLong(key, (Long) defaultObject);
			}
			// A default of any other class, such as Double, falls through to a null result instead
			// of returning the default.
			return null;
		}
		
		/**
		 * 保存数据到SharedPreferences
		 */

		public static void setParam(Context context,String key, Object value) {
			String type = value.getClass().getSimpleName();
			SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
					Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sp.edit();
			if ("String".equals(type)) {
				editor.putString(key, (String) value);
			} else if ("Integer".equals(type)) {
				editor.putInt(key, (Integer) value);
			} else if ("Boolean".equals(type)) {
				editor.putBoolean(key, (Boolean) value);
			} else if ("Float".equals(type)) {
				editor.putFloat(key, (Float) value);
			} else if ("Long".equals(type)) {
				editor.putLong(key, (Long) value);
			}
			// commit writes synchronously; a value of an unsupported class reaches here with no
			// change queued.
			editor.commit();
		}
}
