/*
 * Runs a command line through the sosu program with -c and reports the result. executeCmd returns
 * true only when the command wrote nothing to standard error, and executeCmdArr returns the
 * command's standard output, or null on error output or failure. Both hand the process streams to
 * getInfos before calling waitFor, never read the exit code, and close the streams and destroy the
 * process in finally.
 */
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

	public static boolean executeCmd(String arg) {
		Log.i(TAG, "cmd#" + arg);
		Process proc = null;
		InputStream in = null;
		InputStream err = null;
		try {
			// exec passes the whole argument as one element after -c, without splitting it on
			// spaces.
			String cmd[] = new String[] { "sosu", "-c", arg };
			proc = Runtime.getRuntime().exec(cmd);
			if (proc != null) {
				err = proc.getErrorStream();
				in = proc.getInputStream();
				// getInfos returns only after both streams reach end of stream, so waitFor comes
				// after the reading.
				String[] infos = getInfos(in, err);
				proc.waitFor();

				String errs = infos[1];
				// Success depends on empty error text, not the exit code: a command that fails
				// without printing errors still returns true.
				if (TextUtils.isEmpty(errs)) {
					Log.i(TAG, "" + infos[0]);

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
				err = proc.getErrorStream();
				in = proc.getInputStream();
				String[] infos = getInfos(in, err);
				proc.waitFor();
				String errs = infos[1];
				// Any error text discards the output, even when the command also printed normal
				// output.
				if (!TextUtils.isEmpty(errs)) {
					com.evretec.utils.Log.e(TAG, "" + errs);
					return null;
				}
				// Each line keeps its newline, so lines "a" and "b" give "a\nb\n".
				String info = infos[0];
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
	 * Reads the output here and the errors on their own thread, so that neither pipe fills up and
	 * holds the command before it exits; returns {output, errors}.
	 */
	private static String[] getInfos(InputStream in, final InputStream err) throws InterruptedException {
		// This thread writes index 0 and errReader writes index 1; join makes errReader's write
		// visible before the array is returned.
		final String[] infos = new String[2];
		Thread errReader = new Thread(new Runnable() {
			public void run() {
				infos[1] = getInfo(err);
			}
		});
		errReader.start();
		infos[0] = getInfo(in);
		errReader.join();
		return infos;
	}

	private static String getInfo(InputStream is) {
		if (is == null)
			return null;
		StringBuilder sb = new StringBuilder();
		String string = null;
		BufferedReader bufferedreader = new BufferedReader(
				new InputStreamReader(is));

		try {
			while (null != (string = bufferedreader.readLine())) {
				// If readLine throws, the lines read so far are still returned.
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
