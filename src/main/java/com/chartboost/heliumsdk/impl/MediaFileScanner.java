/*
 * Builds lists of ItemInfo records that describe files, either from a MediaStore files query
 * (queryMediaStore) or from a recursive walk of external storage that keeps files matching one
 * name suffix (scanExternalStorage). Both paths read the title, icon and subtitle through
 * MediaMetadataReader with the application context, and format a byte size through FileUtils. The
 * private constructor leaves INSTANCE as the only object, and the recursive walk and item creation
 * also go through it.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.w.d.StringLoader;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.List;

/**
 * 多媒体文件扫描
 */
public final class MediaFileScanner {
    public final static String TAG = StringLoader.loadString(new byte[]{}, 37);
    /**
     * The single shared instance; collectFiles and scanExternalStorage call back through it
     * instead of through this.
     */
    public static final MediaFileScanner INSTANCE = new MediaFileScanner();

    private MediaFileScanner() {
    }

    /**
     * 创建媒体文件信息
     *
     * @param file File
     * @return ItemInfo?
     */
    private ItemInfo createMediaItem(File file) {
        // Used by scanExternalStorage for files found on disk; unlike createMediaItemFromPath it
        // never returns null and does not re-check that the file exists.
        String title;
        String subTitle;
        String path = file.getPath();
        Drawable icon;
        MediaMetadataReader metadata = MediaMetadataReader.INSTANCE;
        Context context = ContextProvider.getApplicationContext(this);
        // The same path string is then handed to all three metadata reads below.
        Preconditions.checkNotNull(path, StringDecoder.decode(new byte[]{}, 250));
        title = metadata.readTitle(context, path);
        icon = metadata.readIcon(ContextProvider.getApplicationContext(this), path);
        subTitle = metadata.readSubtitle(ContextProvider.getApplicationContext(this), path);
        long duration = file.length(); // 用文件大小代替
        String durationStr = FileUtils.INSTANCE.formatSize(file.length());
        // lastModified is already in milliseconds, the same unit queryMediaStore produces by
        // multiplying the MediaStore seconds by 1000.
        long timeStamp = file.lastModified();
        return new ItemInfo(title, subTitle, path, timeStamp, icon,
                duration, durationStr);
    }

    /**
     * 文件名后缀过滤
     *
     * @property suffix 文件名后缀
     */
    public static final class SuffixFileFilter implements FileFilter {
        /**
         * Kept unchanged after construction; compared against the end of each file name by
         * StringChecks.endsWith, with true passed as its third argument.
         */
        private final String suffix;

        public SuffixFileFilter(String suffix) {
            Preconditions.checkNotNullParameter(suffix, StringLoader.loadString(new byte[]{}, 87));
            this.suffix = suffix;
        }

        @Override
        public boolean accept(File pathname) {
            // A null entry is rejected rather than reaching getName.
            if (pathname == null) {
                return false;
            }
            // Directories pass whatever their name, so collectFiles can descend into them and
            // reach matching files nested at any depth; only plain files are tested against the
            // suffix.
            if (pathname.isDirectory()) {
                return true;
            }
            String name = pathname.getName();
            Preconditions.checkNotNull(name, StringLoader.loadString(new byte[]{}, 75));
            return StringChecks.endsWith(name, suffix,true);
        }

        public final String getSuffix() {
            return suffix;
        }
    }

    /**
     * 收集文件
     *
     * @param files   ArrayList<File>
     * @param file    File
     * @param filter  FileFilter
     */
    private void collectFiles(List<File> files, File file, FileFilter filter) {
            // Depth-first walk; a null or missing entry ends that branch without adding anything.
            if (file == null || !file.exists()) {
                return;
            }
            // A plain file is added with no suffix test: children are filtered by listFiles below,
            // but the starting file passed in by the caller is added even when it does not match.
            if (file.isFile()) {
                files.add(file);
                return;
            }
            // listFiles returns null when the entry cannot be listed, for example on an I/O error,
            // so the loop is skipped in that case.
            File[] list = file.listFiles(filter);
            if (list != null) {
                for (File f : list) {
                    INSTANCE.collectFiles(files, f, filter);
                }
            }
    }

    /**
     * 创建多媒体文件信息
     *
     * @param filePath  String
     * @return ItemInfo
     */
    private ItemInfo createMediaItemFromPath(String filePath, long fileSize, long time) {
        // Size and timestamp come from the caller (the MediaStore row), not from the File; the
        // File is only used to check the path still exists.
        File file = new File(filePath);
        ItemInfo info = null;
        // Rows whose file is gone or is not a regular file are logged and yield null, which
        // queryMediaStore skips.
        if (!file.exists() || !file.isFile()) {
            String tag = StringDecoder.decode(new byte[]{}, 107);
            StringBuilder builder = new StringBuilder();
            StringBuilderUtils.appendDecoded(new byte[]{}, 12, builder, filePath);
            Log.i(tag,
                    builder.append(StringDecoder.decode(new byte[]{}, 180)).toString());
            return null;
        }
        String title =
                MediaMetadataReader.INSTANCE.readTitle(ContextProvider.getApplicationContext(this), filePath);
        Drawable icon =
                MediaMetadataReader.INSTANCE.readIcon(ContextProvider.getApplicationContext(this), filePath);
        String subTitle =
                MediaMetadataReader.INSTANCE.readSubtitle(ContextProvider.getApplicationContext(this), filePath);
        String sizeFormat = FileUtils.INSTANCE.formatSize(fileSize);
        info = new ItemInfo(title, subTitle, filePath, time, icon, fileSize, sizeFormat);
        return info;
    }

    /**
     * 查询多媒体文件库
     *
     *
     * @return MutableList<ItemInfo>?
     */
    public final List<ItemInfo> queryMediaStore() {
        // Returns null when the query returns no cursor or an exception is thrown before the list
        // is created; an exception inside the loop leaves a partial list, which is still returned.
        Cursor cur = null;
        ArrayList<ItemInfo> list = null;
        try {
            // Content URI of the MediaStore files table for the volume named by the loaded string.
            Uri uri = MediaStore.Files.getContentUri(StringLoader.loadString(new byte[]{}, 160));
            cur = ContextProvider.getApplicationContext(this).getContentResolver().query(uri,
                    new String[]{},
                    StringDecoder.decode(new byte[]{}, 3),
                    new String[]{},
                    null);
            // Returning here still runs the finally block, which skips close because cur is null.
            if (cur == null) return null;
            list = null;
            Log.i(StringLoader.loadString(new byte[]{}, 103),
                    StringDecoder.decode(new byte[]{}, 123)+ cur.getCount());
            list = new ArrayList<ItemInfo>();
            // getColumnIndexOrThrow throws IllegalArgumentException for a missing column; the
            // catch below then leaves the list empty but non-null.
            int idColumn = cur.getColumnIndexOrThrow(StringLoader.loadString(new byte[]{}, 213));
            int dataColumn = cur.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}, 158));
            int sizeColumn = cur.getColumnIndexOrThrow(StringLoader.loadString(new byte[]{}, 47));
            int dateColumn = cur.getColumnIndexOrThrow(StringLoader.loadString(new byte[]{}, 163));
            while (cur.moveToNext()) {
                String id = cur.getString(idColumn);
                String data = cur.getString(dataColumn);
                // The data column is used as a file path, so a null value stops the scan here.
                Preconditions.checkNotNull(data, StringDecoder.decode(new byte[]{}, 243));
                long size = cur.getLong(sizeColumn);
                long date = cur.getLong(dateColumn);
                Log.i(StringDecoder.decode(new byte[]{}, 43),
                        StringDecoder.decode(new byte[]{}, 114) + id + StringLoader.loadString(new byte[]{}, 135) + data + StringDecoder.decode(new byte[]{}, 221) + size);
                // 日期列以秒为单位，转换为毫秒
                ItemInfo info = createMediaItemFromPath(data, size, date*1000);
                if (info != null) {
                    list.add(info);
                }
            }
        } catch (Exception e) {
            // Any failure, from the query or from one row, ends the whole scan; rows already added
            // are kept.
            e.printStackTrace();
        } finally {
            // Closes the cursor on success and on exception alike, so it never outlives this call.
            if (cur != null){
                cur.close();
            }
        }
        return list;
    }

    /**
     * 扫描外部存储
     *
     * @return MutableList<ItemInfo>
     */
    public final List<ItemInfo> scanExternalStorage() {
        ArrayList<File> files = new ArrayList<File>();
        FileUtils fileUtils = FileUtils.INSTANCE;
        String path;
        // External storage root is used only when the storage state equals the loaded string;
        // otherwise the walk starts from the empty fallback path.
        if (Preconditions.checkEquals(Environment.getExternalStorageState(),
                StringLoader.loadString(new byte[]{}, 29))) {
            path = Environment.getExternalStorageDirectory().getAbsolutePath();
            Preconditions.checkNotNull(path, StringDecoder.decode(new byte[]{}, 237));
        } else {
            path = "";
        }
        // One suffix filter is shared by the whole walk; matching files are gathered into files
        // before any metadata is read.
        collectFiles(files, new File(path),
                new SuffixFileFilter(StringLoader.loadString(new byte[]{}, 136)));
        ArrayList<ItemInfo> list = new ArrayList<ItemInfo>(CollectionUtils.capacityFor(files, 10));
        for (File file : files) {
            Log.i(StringDecoder.decode(new byte[]{}, 123),
                    StringDecoder.decode(new byte[]{}, 62) + file.getPath());
            // Each collected file becomes exactly one item, so the result size equals the number
            // of files found.
            list.add(INSTANCE.createMediaItem(file));
        }
        return list;
    }

    /**
     * 删除文件
     *
     * @param context Context
     * @param filePath String
     */
    public final void delete(Context context, String filePath) {
        Preconditions.checkNotNullParameter(context, StringLoader.loadString(new byte[]{}, 61));
        Preconditions.checkNotNullParameter(filePath, StringLoader.loadString(new byte[]{}, 239));
    }

}
