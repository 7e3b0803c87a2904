/*
 * Keeps integer counters as key/value pairs in a properties file at a fixed device path, reloading
 * the file on every call so nothing is cached between calls.
 */
package com.evretec.smartposapi.device;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

public class MessageHelper {

	// 获取配置文件
	private static Properties getProperties() {
		Properties properties = new Properties();
		try {
			FileInputStream fis = new FileInputStream("/data/Socsiconfig/"+ "HWcount");
			properties.load(fis);
			fis.close(); // 一定要在修改值之前关闭fis
		} catch (IOException e) {
			// A missing or unreadable file is only printed, leaving an empty set in which every
			// key reads as absent.
			e.printStackTrace();
		}

		return properties;
	}

	public static int getProperty(String key) {
		String flag = getProperties().getProperty(key);
		// An absent key counts as 0; a non-numeric value makes Integer.valueOf throw
		// NumberFormatException.
		if(flag == null)
			flag ="0";
		return Integer.valueOf(flag);
	}

	private static void setProperty(String key, String value) {
		Properties properties = getProperties();
		FileOutputStream fos = null;
		try {
			// All keys were loaded before this truncating open, so the store rewrites them along
			// with the changed value.
			fos = new FileOutputStream("/data/Socsiconfig/"+ "HWcount", false);
			properties.setProperty(key, value);
			properties.store(fos, "The New properties file"); // 保存文件
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (fos != null)
					fos.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
