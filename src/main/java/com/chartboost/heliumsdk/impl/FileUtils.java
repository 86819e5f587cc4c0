/*
 * Formats a byte count as a short display string and deletes files or whole directory trees,
 * reporting success as a boolean. The shared INSTANCE holds no state. The path-based delete passes
 * a File to the File-based delete, which hands directories to deleteRecursively; that method calls
 * itself for each nested directory, so a directory is deleted only after its contents.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

import java.io.File;
import java.util.Arrays;
import java.util.Locale;

public final class FileUtils {
    public static final FileUtils INSTANCE = new FileUtils();

    static {
        StringDecoder.decode(new byte[]{}, 189);
    }

    /**
     * Compares the raw count against eleven ranges, then divides by 1024 up to four times as the
     * ranges grow. Example: 5000 lands in the second range and is formatted as 5000/1024f ≈ 4.88.
     * Negative sizes take the first branch unscaled.
     */
    public final String formatSize(long size) {
        String string;
        if (size < 1000) {
            string = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, 225), Arrays.copyOf(new Object[]{size}, 1));
            Preconditions.checkNotNull(string, StringDecoder.decode(new byte[]{}, 108));
        } else if (size < 10240) {
            string = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, 228), Arrays.copyOf(new Object[]{size / 1024f}, 1));
            Preconditions.checkNotNull(string, StringLoader.loadString(new byte[]{}, 139));
        } else if (size < 102400) {
            string = String.format(Locale.getDefault(), StringLoader.loadString(new byte[]{}, 201), Arrays.copyOf(new Object[]{size / 1024f}, 1));
            Preconditions.checkNotNull(string, StringDecoder.decode(new byte[]{}, 177));
        } else if (size < 1024000) {
            // The cast drops the fraction, so 500000 becomes 488; the 1048576000 and 1073741824000
            // ranges truncate the same way.
            string = String.format(Locale.getDefault(), StringLoader.loadString(new byte[]{}, 146), Arrays.copyOf(new Object[]{(int) (size / 1024f)}, 1));
            Preconditions.checkNotNull(string, StringDecoder.decode(new byte[]{}, 100));
        } else if (size < 10485760) {
            string = String.format(Locale.getDefault(), StringLoader.loadString(new byte[]{}, 121), Arrays.copyOf(new Object[]{size / 1024f / 1024}, 1));
            Preconditions.checkNotNull(string, StringDecoder.decode(new byte[]{}, 96));
        } else if (size < 104857600) {
            string = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, 167), Arrays.copyOf(new Object[]{size / 1024f / 1024}, 1));
            Preconditions.checkNotNull(string, StringLoader.loadString(new byte[]{}, 246));
        } else if (size < 1048576000) {
            string = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, 243), Arrays.copyOf(new Object[]{(int) (size / 1024f / 1024)}, 1));
            Preconditions.checkNotNull(string, StringDecoder.decode(new byte[]{}, 168));
        } else if (size < 10737418240L) {
            string = String.format(Locale.getDefault(), StringLoader.loadString(new byte[]{}, 138), Arrays.copyOf(new Object[]{size / 1024f / 1024 / 1024}, 1));
            Preconditions.checkNotNull(string, StringDecoder.decode(new byte[]{}, 31));
        } else if (size < 107374182400L) {
            string = String.format(Locale.getDefault(), StringLoader.loadString(new byte[]{}, 247), Arrays.copyOf(new Object[]{size / 1024f / 1024 / 1024}, 1));
            Preconditions.checkNotNull(string, StringDecoder.decode(new byte[]{}, 144));
        } else if (size < 1073741824000L) {
            string = String.format(Locale.getDefault(), StringLoader.loadString(new byte[]{}, 222), Arrays.copyOf(new Object[]{(int) (size / 1024f / 1024 / 1024)}, 1));
            Preconditions.checkNotNull(string, StringDecoder.decode(new byte[]{}, 209));
        } else {
            // Counts from 1073741824000 upward are divided by 1024 four times and kept as a float.
            string = String.format(Locale.getDefault(), StringLoader.loadString(new byte[]{}, 17), Arrays.copyOf(new Object[]{size / 1024f / 1024 / 1024 / 1024}, 1));
            Preconditions.checkNotNull(string, StringLoader.loadString(new byte[]{}, 130));
        }
        return string;
    }

    /**
     * A null or empty path becomes a null File, which the overload below reports as false without
     * touching the disk.
     */
    public final boolean delete(String pathName) {
        boolean isExists = false;
        if (pathName != null) {
            isExists = pathName.length() > 0 == true;
        }
        return delete(isExists ? new File(pathName) : null);
    }

    /**
     * Returns true when the path is already gone and false when it is not a directory. Stops at
     * the first child that fails, so entries deleted before that stay deleted. Children that are
     * neither files nor directories are skipped, which leaves the directory non-empty for the
     * final delete.
     */
    public final boolean deleteRecursively(File file) {
        if (!file.exists()) {
            return true;
        }
        if (!file.isDirectory()) {
            return false;
        }
        File[] files = file.listFiles();
        // A null listing skips the loop, so the result rests on deleting the directory itself.
        if (files != null) {
            if (!(files.length == 0)) {
                for (File it : files) {
                    if (it.isFile()) {
                        if (!it.delete()) {
                            return false;
                        }
                    } else if (it.isDirectory()) {
                        if (!deleteRecursively(it)) {
                            return false;
                        }
                    }
                }
            }
        }
        return file.delete();
    }

    /**
     * A missing path counts as success; an existing entry that is neither a directory nor a
     * regular file yields false.
     */
    public final boolean delete(File fileOrDirectory) {
        return fileOrDirectory == null ? false : fileOrDirectory.isDirectory() ? deleteRecursively(fileOrDirectory) : !fileOrDirectory.exists() ? true : fileOrDirectory.isFile() && fileOrDirectory.delete();
    }
}
