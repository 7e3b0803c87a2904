package com.evretec.smartposapi.system;

import android.text.TextUtils;
import android.util.Log;

import com.evretec.utils.StringUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ShellMonitor {
	private static final String TAG = ShellMonitor.class.getSimpleName();

	/**
	 * Runs arg through "sosu -c". The exit code is not checked: any text on stderr counts as
	 * failure, and an empty stderr counts as success. Stdout is only logged.
	 */
	public static boolean executeCmd(String arg) {
		Log.i(TAG, "cmd#" + arg);
		Process proc = null;
		InputStream in = null;
		InputStream err = null;
		try {
			String cmd[] = new String[] { "sosu", "-c", arg };
			proc = Runtime.getRuntime().exec(cmd);
			if (proc != null) {
				// Both streams are read only after the process has exited.
				proc.waitFor();
				err = proc.getErrorStream();

				String errs = getInfo(err);
				if (TextUtils.isEmpty(errs)) {
					in = proc.getInputStream();
					Log.i(TAG, "" + getInfo(in));

					return true;
				} else {
					Log.e(TAG, "" + errs);
				}

			}

		} catch (IOException e) {
			Log.e(TAG, "Execute error", e);
		} catch (InterruptedException e) {
			Log.e(TAG, "Execute error", e);
		} finally {
			// Runs on every path: closes whichever streams were opened, then destroys the process.
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					Log.e(TAG, "close input stream", e);
				}
			}

			if (err != null) {
				try {
					err.close();
				} catch (IOException e) {
					Log.e(TAG, "close error stream", e);
				}
			}
			if (proc != null) {
				if (proc.getOutputStream() != null) {
					try {
						proc.getOutputStream().close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				proc.destroy();
			}

		}
		return false;
	}

	/**
	 * Returns stdout with each line ending in "\n", or "" when there is no output. It returns null
	 * for an empty cmd, any stderr text or an exception.
	 */
	public static String executeCmdArr(String cmd) {
		if (StringUtil.isEmpty(cmd)) {
			com.evretec.utils.Log.e(TAG, "cmd  param error");
			return null;
		}
		Process proc = null;
		InputStream in = null;
		InputStream err = null;
		try {
			String cmdarr[] = new String[] { "sosu", "-c", cmd };
			for (int j = 0; j < cmdarr.length; j++) {
				com.evretec.utils.Log.d(TAG, "finalcmd--:" + cmdarr[j]);
			}
			proc = Runtime.getRuntime().exec(cmdarr);

			if (proc != null) {
				proc.waitFor();
				err = proc.getErrorStream();
				String errs = getInfo(err);
				if (!TextUtils.isEmpty(errs)) {
					com.evretec.utils.Log.e(TAG, "" + errs);
					return null;
				}
				in = proc.getInputStream();
				String info = getInfo(in);
				com.evretec.utils.Log.i(TAG, "" + info);
				return info;
			}

		} catch (IOException e) {
			e.printStackTrace();
			Log.e(TAG, "Execute error" + e.toString());
			return null;
		} catch (InterruptedException e) {
			Log.e(TAG, "Execute error", e);
			return null;
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					Log.e(TAG, "close input stream", e);
				}
			}

			if (err != null) {
				try {
					err.close();
				} catch (IOException e) {
					Log.e(TAG, "close error stream", e);
				}
			}
			if (proc != null) {
				if (proc.getOutputStream() != null) {
					try {
						proc.getOutputStream().close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				proc.destroy();
			}
		}
		return null;

	}

	/**
	 * Returns null for a null stream. Each line is followed by "\n". On a read error it returns
	 * what was read so far, and it always closes the stream.
	 */
	private static String getInfo(InputStream is) {
		if (is == null)
			return null;
		StringBuilder sb = new StringBuilder();
		String string = null;
		BufferedReader bufferedreader = new BufferedReader(
				new InputStreamReader(is));

		try {
			while (null != (string = bufferedreader.readLine())) {
				sb.append(string + "\n");
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				bufferedreader.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return sb.toString();
	}

}
