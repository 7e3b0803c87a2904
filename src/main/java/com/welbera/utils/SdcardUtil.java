/*
 * Reports total and free space of external storage and of the internal data partition. Each method
 * opens a StatFs on the directory and multiplies the block size by a block count. All but one
 * return a locale-aware size string from Formatter; getSDAvailableSizeNumber returns the raw byte
 * count for arithmetic.
 */
package com.welbera.utils;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;

import java.io.File;

/**
 * 获取SD卡与机身存储的容量
 */
public class SdcardUtil {
    /**
     * 获得SD卡总大小
     */
    public static String getSDTotalSize(Context context) {
        File path = Environment.getExternalStorageDirectory();
        StatFs stat = new StatFs(path.getPath());
        // Keeping the block size in a long makes the product long, so 4096 bytes times 1,000,000
        // blocks gives 4,096,000,000 without int overflow.
        long blockSize = stat.getBlockSize();
        long totalBlocks = stat.getBlockCount();
        return Formatter.formatFileSize(context, blockSize * totalBlocks);
    }

    /**
     * 获得sd卡剩余容量，即可用大小
     */
    public static String getSDAvailableSize(Context context) {
        File path = Environment.getExternalStorageDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        // Available blocks are those usable by applications, which can be fewer than the free
        // blocks on the volume.
        long availableBlocks = stat.getAvailableBlocks();
        return Formatter.formatFileSize(context, blockSize * availableBlocks);
    }

    /**
     * 获得sd卡可用字节数
     */
    public static long  getSDAvailableSizeNumber(Context context) {
        File path = Environment.getExternalStorageDirectory();
        StatFs stat = new StatFs(path.getPath());
        // The Long variants return longs directly, so the byte count needs no widening.
        long blockSize = stat.getBlockSizeLong();
        long availableBlocks = stat.getAvailableBlocksLong();
        return  blockSize * availableBlocks;
    }

    /**
     * 获得机身内存总大小
     */
    public static String getRomTotalSize(Context context) {
        // The data directory stands for internal storage here, unlike the external storage
        // directory used by the methods above.
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long totalBlocks = stat.getBlockCount();
        return Formatter.formatFileSize(context, blockSize * totalBlocks);
    }

    /**
     * 获得机身可用内存
     */
    public static String getRomAvailableSize(Context context) {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        return Formatter.formatFileSize(context, blockSize * availableBlocks);
    }
}
