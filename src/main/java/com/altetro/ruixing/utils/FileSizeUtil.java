/*
 * Sums the bytes of a file, or of a folder recursively, then divides by 1024 for each unit step;
 * for example, 1536 bytes as KB gives 1.5.
 */
package com.altetro.ruixing.utils;

import java.io.File;

public class FileSizeUtil {
    public static final int SIZETYPE_B = 1;
    public static final int SIZETYPE_KB = 2;
    public static final int SIZETYPE_MB = 3;
    public static final int SIZETYPE_GB = 4;

    /**
     * 文件或文件夹的大小，sizeType: 1 B, 2 KB, 3 MB, 4 GB
     */
    public static double getFileOrFilesSize(String filePath, int sizeType) {
        long size = getSize(new File(filePath));
        switch (sizeType) {
            case SIZETYPE_KB:
                return size / 1024d;
            case SIZETYPE_MB:
                return size / 1048576d;
            case SIZETYPE_GB:
                return size / 1073741824d;
            // Any sizeType other than 2, 3 or 4, including 1, returns plain bytes.
            default:
                return size;
        }
    }

    private static long getSize(File file) {
        if (file.isDirectory()) {
            long size = 0;
            File[] files = file.listFiles();
            // listFiles returns null when the folder cannot be listed, and such a folder counts as
            // 0.
            if (files != null) {
                for (File f : files) size += getSize(f);
            }
            return size;
        }
        return file.length();
    }
}
