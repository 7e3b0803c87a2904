/*
 * Performs a device factory reset. It first formats the PIN pad key area and returns -2 when
 * formatting reports false or throws. Otherwise it either starts the storage format-and-reset
 * service, when an external SD card is detected, or broadcasts `MASTER_CLEAR`.
 */
package com.evretec.smartposapi.system;

import android.content.Context;
import android.content.Intent;
import android.os.StatFs;

import com.android.internal.os.storage.ExternalStorageFormatter;
import com.evretec.exception.PINPADException;
import com.evretec.exception.SDKException;
import com.evretec.smartposapi.ped.Ped;
import com.evretec.utils.SdPath;

import java.io.File;
import java.text.DecimalFormat;

public class FactoryResetUtil {
	/**
	 * Converts the card's total size to MiB with integer division, then to GiB as a double, and
	 * formats it with "#.##". Only the text "0" counts as absent: for example, 4 MiB gives 0.0039,
	 * which formats as "0" (absent), while 16 MiB gives 0.0156, which formats as "0.02" (present).
	 * Any exception also yields false.
	 */
	private static boolean isExternalSDexit() {
		long blockSize = 0;
		long totalBlocks = 0;
		try {
			final File path = new File(SdPath.getRealExternalSDpath());
			final StatFs stats = new StatFs(path.getPath());
			blockSize = stats.getBlockSize();
			totalBlocks = stats.getBlockCount();
			long totalMemory = totalBlocks * blockSize;

			totalMemory /= 1024;
			totalMemory /= 1024;
			double tmpDoubleDiv = 0;
			tmpDoubleDiv = (double) totalMemory;
			tmpDoubleDiv /= 1024;
			DecimalFormat format = new DecimalFormat("#.##");
			String retVal4 = format.format(tmpDoubleDiv);
			if (retVal4.equals("0")) {
				return false;
			} else {
				return true;
			}

		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	public static int resetFactory(Context context) {
		boolean ack = false;
		try {
			ack = Ped.getInstance().formatKeyArea();
		} catch (SDKException e1) {
			e1.printStackTrace();
		} catch (PINPADException e1) {
			e1.printStackTrace();
		}
		// `ack` stays false on both a refusal and an exception, so either case stops the reset
		// before any data is wiped.
		if (!ack) {
			return -2;
		}
		if (isExternalSDexit()) {
			Intent intent = new Intent(
					"com.android.internal.os.storage.FORMAT_AND_FACTORY_RESET");
			intent.putExtra("android.intent.extra.REASON", "WipeAllFlash");
			intent.setComponent(ExternalStorageFormatter.COMPONENT_NAME);
			context.startService(intent);
		} else {
			context.sendBroadcast(new Intent("android.intent.action.MASTER_CLEAR"));
		}

		// 0 means the request was dispatched, not that the reset finished.
		return 0;
	}


}
