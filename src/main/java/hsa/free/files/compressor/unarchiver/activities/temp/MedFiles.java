/*
 * Builds lists of files on shared storage by querying Android's MediaStore provider and turning
 * each row into a model the app can display. Every loader follows the same path: query a
 * collection for display name, file path and id, walk the cursor from its first row, fall back to
 * the path's last segment when the display name is null, read the size from the file on disk, and
 * assign list and grid icons. All queries go through the Context given to the constructor, so the
 * instance must be built with one before any query is made. The archive loader also probes each
 * file's content type to filter rows, while the video, audio, image and document loaders keep
 * every row the provider returns. getAllMediaFilesCursor instead hands back the raw cursor, which
 * the caller has to close.
 */
package hsa.free.files.compressor.unarchiver.activities.temp;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import hsa.free.files.compressor.unarchiver.R;
import hsa.free.files.compressor.unarchiver.helper.Utils;
import hsa.free.files.compressor.unarchiver.holder.Data_Model;
import hsa.free.files.compressor.unarchiver.holder.Data_fatcher_holder;
import hsa.free.files.compressor.unarchiver.holder.Files_type_holder;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;

public class MedFiles {

    private static final String TAG = "MedFiles";

    /**
     * Used by every query method to reach the content resolver; it stays null when the no-argument
     * constructor is used.
     */
    private Context context;




    private Files_type_holder fileTypeTosend = Files_type_holder.fileunknown;

    /**
     * Leaves context null, so any of the query methods on such an instance throws
     * NullPointerException at its first resolver call.
     */
    public MedFiles()
    {
    }

    public MedFiles(Context context)
    {
        this.context=context;
    }


    /**
     * Returns a cursor over external Files rows whose MIME_TYPE equals the single selection
     * argument, newest modified first, with six columns. The result may be null when the provider
     * returns null; the caller owns it and must close it.
     */
    public final Cursor getAllMediaFilesCursor() {

        String SORT_ORDER = MediaStore.Files.FileColumns.DATE_MODIFIED +" DESC";
        String[] projection = { MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.DISPLAY_NAME, MediaStore.Files.FileColumns.DATE_MODIFIED,MediaStore.Files.FileColumns.MIME_TYPE ,MediaStore.Files.FileColumns.SIZE};
        // One placeholder, so exactly one selection argument has to be supplied with this
        // selection.
        String selection = MediaStore.Files.FileColumns.MIME_TYPE + " =? ";
        // MimeTypeMap returns null for an extension it does not know, and String.valueOf turns
        // that null into the text "null" rather than throwing.
        String mimeType1 = String.valueOf(MimeTypeMap.getSingleton().getMimeTypeFromExtension("zip"));
        String mimeType2 = String.valueOf(MimeTypeMap.getSingleton().getMimeTypeFromExtension("7z"));
        String mimeType3 = String.valueOf(MimeTypeMap.getSingleton().getMimeTypeFromExtension("rar"));



        String mimeType4 = String.valueOf(MimeTypeMap.getSingleton().getMimeTypeFromExtension("tar"));
        String mimeType5 = String.valueOf(MimeTypeMap.getSingleton().getMimeTypeFromExtension("bz2"));
        String mimeType6 = String.valueOf(MimeTypeMap.getSingleton().getMimeTypeFromExtension("bzip2"));
        String mimeType7 = String.valueOf(MimeTypeMap.getSingleton().getMimeTypeFromExtension("tbz2"));
        String mimeType8 = String.valueOf(MimeTypeMap.getSingleton().getMimeTypeFromExtension("tbz"));
        String mimeType9 = String.valueOf(MimeTypeMap.getSingleton().getMimeTypeFromExtension("gz"));
        String mimeType10 = String.valueOf(MimeTypeMap.getSingleton().getMimeTypeFromExtension("gzip"));
        String mimeType11 = String.valueOf(MimeTypeMap.getSingleton().getMimeTypeFromExtension("tgz"));

        String mimeType12 = String.valueOf(MimeTypeMap.getSingleton().getMimeTypeFromExtension("xz"));
        String mimeType13 = String.valueOf(MimeTypeMap.getSingleton().getMimeTypeFromExtension("txz"));



        // Only the RAR mime type is used as the selection argument
        String[] selectionArgs = new String[]{String.valueOf(MimeTypeMap.getSingleton().getMimeTypeFromExtension("rar"))};

        Cursor cursor = null;
        // Both branches query the same external Files collection: API 29 and later name it through
        // the VOLUME_EXTERNAL constant, older releases through the literal volume name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Uri collection = MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL);

             cursor = context.getContentResolver().query(collection,projection,selection,selectionArgs,SORT_ORDER);


        } else {

            Uri collection = MediaStore.Files.getContentUri("external");

            cursor = context.getContentResolver().query(collection,projection,selection,selectionArgs,SORT_ORDER);

        }


        // Null when the provider could not run the query.
        return cursor;
    }

    /**
     * Scans every row of the external Files collection and keeps the ones recognised as archives,
     * newest modified first. A null or empty cursor yields an empty list, and any exception ends
     * the scan early and returns whatever was collected so far.
     */
    public final ArrayList<Data_fatcher_holder> loadAllFilesToDatabase() {

        ArrayList<Data_fatcher_holder> archives =new ArrayList<>();



        Cursor  mediaCursor = null;

        try {
            // Set for each row: a failed probe leaves it null
            String mimeType = null;
            Uri contentUri = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                contentUri = MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL);
            } else {
                contentUri = MediaStore.Files.getContentUri("external");
            }

            // ImageColumns.DISPLAY_NAME is the shared MediaColumns column name, so the
            // MediaColumns index lookups below find it in this projection.
            String []projection={MediaStore.Images.ImageColumns.DISPLAY_NAME,MediaStore.Files.FileColumns.DATA,MediaStore.Files.FileColumns._ID};
            String sortOrder = MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC";


            // Seventeen accepted types, with application/x-7z-compressed listed twice; the match
            // below tests each index from 0 to 16 by hand, so a new entry needs its own clause
            // there. Because application/octet-stream is included, any file probed as generic
            // binary is kept.
            String mimeTypes[] = {
                    "application/vnd.rar", "application/x-rar-compressed", "application/octet-stream",
                    "application/zip", "application/x-7z-compressed", "application/rar",
                    "application/x-zip", "application/x-zip-compressed",
                    "application/multipart/x-zip",

                    "application/x-7z-compressed", "application/x-tar", "application/x-bzip2",
                    "application/x-gzip", "application/x-gtar", "application/x-xz",
                    "application/x-compress", "application/x-compressed"

            };

            String[] selectionArgs = new String[]{"application/rar"};
            Data_fatcher_holder archive=new Data_fatcher_holder();


            // No selection, so every file row comes back and all filtering happens per row in the
            // loop.
            mediaCursor = context.getContentResolver().query(contentUri, projection,null, null,  sortOrder);
            // An empty result skips the loop and leaves the list empty.
            if ((mediaCursor != null) && (mediaCursor.getCount() >= 1) && mediaCursor.moveToFirst()) {
                int idColIndex = mediaCursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID);
                int pathIndex = mediaCursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);

                int nameIndex=mediaCursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME);


                do {
                   Long id = mediaCursor.getLong(idColIndex);


                    archive = new Data_fatcher_holder();
                    // A row with a null path makes this constructor throw, and the outer catch
                    // then stops the whole scan.
                    File file = new File((mediaCursor.getString(pathIndex)));
                    // Below API 26 the probe is skipped and mimeType stays null, so only the .7z
                    // name test can admit a row.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        try {
                            // probeContentType may also return null when it cannot decide, which
                            // leaves the row to the .7z name test alone.
                            mimeType = Files.probeContentType(Paths.get(file.getPath()));
                        } catch (IOException e) {
                            mimeType = null;

                            e.printStackTrace();
                        }
                    }
                    // Archive mime types, or any file with a .7z extension
                    if ((mimeType!=null && (mimeType.equalsIgnoreCase(mimeTypes[0]) || mimeType.equalsIgnoreCase(mimeTypes[1]) || mimeType.equalsIgnoreCase(mimeTypes[2]) || mimeType.equalsIgnoreCase(mimeTypes[3]) || mimeType.equalsIgnoreCase(mimeTypes[4])
                            || mimeType.equalsIgnoreCase(mimeTypes[5]) || mimeType.equalsIgnoreCase(mimeTypes[6]) || mimeType.equalsIgnoreCase(mimeTypes[7]) || mimeType.equalsIgnoreCase(mimeTypes[8]) || mimeType.equalsIgnoreCase(mimeTypes[9]) ||
                            mimeType.equalsIgnoreCase(mimeTypes[10])||
                            mimeType.equalsIgnoreCase(mimeTypes[11])||
                            mimeType.equalsIgnoreCase(mimeTypes[12])||
                            mimeType.equalsIgnoreCase(mimeTypes[13])||
                            mimeType.equalsIgnoreCase(mimeTypes[14])||
                            mimeType.equalsIgnoreCase(mimeTypes[15])||
                            mimeType.equalsIgnoreCase(mimeTypes[16]))) ||
                    file.getName().endsWith(".7z")) {
                        // Falls back to the last path segment, e.g. ".../Download/backup.7z" gives
                        // "backup.7z". The suffix test above is case-sensitive, so "BACKUP.7Z"
                        // with no recognised type is skipped.
                        if (mediaCursor.getString(nameIndex) != null) {
                            archive.setFileName(mediaCursor.getString(nameIndex));
                        } else {

                            archive.setFileName(file.getName());
                        }
                        archive.setFilePath((mediaCursor.getString(pathIndex)));

                        // Default type for a kept row; a directory overwrites it below.
                        archive.setFileType(Files_type_holder.filearchive);

                        archive.setFileLength(file.length());
                        // A directory starts as folderEmpty and becomes folderFull with its entry
                        // count only when list() succeeds and is non-empty; for example, 3 entries
                        // give subCount 3 and folderFull. An unreadable directory, where list()
                        // returns null, stays folderEmpty.
                        if (file.isDirectory()) {
                            archive.setFolder(true);
                            archive.setFileType(Files_type_holder.folderEmpty);
                            if (file.list() != null) {
                                if (file.list().length > 0) {
                                    archive.setSubCount(file.list().length);
                                    archive.setFileType(Files_type_holder.folderFull);
                                }
                            }
                        } else {
                            archive.setFileLength(file.length());
                            // Either outcome leaves the type filearchive, since that was already
                            // set above.
                            if (Utils.isArchive(file)) {
                                archive.setFileType(Files_type_holder.filearchive);

                            }
                        }
                        archives.add(archive);
                    }
                } while (mediaCursor.moveToNext());
            }

        } catch (Exception e) {
            // Failures are ignored; whatever was collected is returned
        } finally {
            // Runs after normal completion and after a caught exception, so the cursor is released
            // on both paths.
            if(mediaCursor!=null){
                mediaCursor.close();
            }
        }

        return archives;
    }

    /**
     * Lists every row of the external video collection, oldest modified first because of the ASC
     * order. A null or empty cursor yields an empty list.
     */
    public ArrayList<Data_Model> loadAllVids() {
        ArrayList<Data_Model> videos=new ArrayList<>();
        File file;


        Uri contentUri= MediaStore.Video.Media.EXTERNAL_CONTENT_URI;


        String []projection={MediaStore.Images.ImageColumns.DISPLAY_NAME,MediaStore.Files.FileColumns.DATA,MediaStore.Files.FileColumns._ID};
        String sortOrder = MediaStore.Files.FileColumns.DATE_MODIFIED + " ASC";
        // May be null; that case skips straight to returning the empty list.
        Cursor cursor = context.getContentResolver().query(contentUri,projection,null,null,sortOrder);
       if(cursor!=null){

           if(cursor.getCount()>=1) {
               if (cursor.moveToFirst()) {
                   int idColIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID);

                   int pathIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);

                   int nameIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME);

                   do {
                       // With no try block here, a null path throws NullPointerException out of
                       // the method before the cursor is closed.
                       file = new File(cursor.getString(pathIndex));

                       Data_Model model = new Data_Model();


                       if (cursor.getString(nameIndex) != null) {
                           model.setFileName(cursor.getString(nameIndex));
                       } else {

                           model.setFileName(file.getName());
                       }
                       // File.length returns 0 for a path that no longer exists, so a stale
                       // provider row shows size 0.
                       model.setFileLength(new File((cursor.getString(pathIndex))).length());

                       model.setFilePath(cursor.getString(pathIndex));
                       // Videos are not classified further; only the icons mark them.
                       model.setFileType(Files_type_holder.fileunknown);
                       model.setFileListIcon(R.drawable.ic_vid_filled);
                       model.setFileGridIcon(R.drawable.ic_videos_bg_filled);
                       videos.add(model);
                   } while (cursor.moveToNext());
               }

           }
           // Closed only when the query returned a cursor.
           cursor.close();
       }
        return videos;
    }

    /**
     * Lists every row of the external audio collection, sorted by date added. A null or empty
     * cursor yields an empty list.
     */
    public ArrayList<Data_Model> loadAllAudios() {
        ArrayList<Data_Model>    audios=new ArrayList<>();
        Cursor cursor;
        File file;

        Uri contentUri= MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;

        // No direction is given, so SQL's default ascending order applies and the oldest additions
        // come first.
        String sortOrder=MediaStore.MediaColumns.DATE_ADDED;

        String []projection={MediaStore.Images.ImageColumns.DISPLAY_NAME,MediaStore.Files.FileColumns.DATA,MediaStore.Files.FileColumns._ID};
        cursor = context.getContentResolver().query(contentUri,projection,null,null,sortOrder);
        if(cursor!=null){
            if(cursor.getCount()>=1) {
                if (cursor.moveToFirst()) {
                    int idColIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID);

                    int pathIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);

                    int nameIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME);

                    do {
                        // A null path throws NullPointerException out of the method, as in
                        // loadAllVids.
                        file = new File(cursor.getString(pathIndex));

                        Data_Model model = new Data_Model();

                        if (cursor.getString(nameIndex) != null) {
                            model.setFileName(cursor.getString(nameIndex));
                        } else {

                            model.setFileName(file.getName());
                        }
                        model.setFilePath(cursor.getString(pathIndex));
                        // Reads 0 for a file missing from disk.
                        model.setFileLength(new File((cursor.getString(pathIndex))).length());
                        model.setFileType(Files_type_holder.fileunknown);

                        model.setFileGridIcon(R.drawable.ic_audio_bg_filled);
                        model.setFileListIcon(R.drawable.ic_audio_plain_filled);
                        audios.add(model);
                    } while (cursor.moveToNext());
                }
            }
            // Closed only when the query returned a cursor.
            cursor.close();

        }
        return audios;
    }







    /**
     * Lists every row of the external image collection, oldest added first, since the sort has no
     * direction and defaults to ascending. A null or empty cursor yields an empty list.
     */
    public ArrayList<Data_Model> loadAllImages() {
        ArrayList<Data_Model>   images=new ArrayList<>();
        Cursor cursor;
        File file;

        Uri contentUri=MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        String sortOrder=MediaStore.MediaColumns.DATE_ADDED;


        String []projection={MediaStore.Images.ImageColumns.DISPLAY_NAME,MediaStore.Files.FileColumns.DATA,MediaStore.Files.FileColumns._ID};
        cursor = context.getContentResolver().query(contentUri,projection,null,null,sortOrder);
        if(cursor!=null){

            if(cursor.getCount()>=1) {
                if (cursor.moveToFirst()) {
                    int idColIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID);

                    int pathIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);

                    int nameIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME);

                    do {
                        // A null path throws NullPointerException out of the method.
                        file = new File(cursor.getString(pathIndex));

                        Data_Model model = new Data_Model();


                        if (cursor.getString(nameIndex) != null) {
                            model.setFileName(cursor.getString(nameIndex));
                        } else {

                            model.setFileName(file.getName());
                        }
                        model.setFilePath(cursor.getString(pathIndex));
                        // Reads 0 for a file missing from disk.
                        model.setFileLength(new File((cursor.getString(pathIndex))).length());
                        model.setFileType(Files_type_holder.fileunknown);


                        model.setFileGridIcon(R.drawable.ic_img_bg_filled);
                        model.setFileListIcon(R.drawable.ic_img_filled);
                        images.add(model);
                    } while (cursor.moveToNext());
                }

            }
            // Closed only when the query returned a cursor.
            cursor.close();
        }
        return images;
    }

    /**
     * Queries the external Files collection with the caller's selection and selectionArgs, newest
     * modified first. A null selection returns every file. toOpen only picks icons, compared
     * case-insensitively. An unmatched key leaves both icons unset, and a null toOpen throws on
     * the first row.
     */
    public ArrayList<Data_Model> loadAllDocs(String selection, String[] selectionArgs, String toOpen) {
        ArrayList<Data_Model> docs=new ArrayList<>();
        Cursor cursor;


        File file;
        Uri uri=null;


        // The Video constant resolves to the date_modified column shared by all MediaStore tables,
        // so it also sorts Files rows.
        String sortOrder=MediaStore.Video.VideoColumns.DATE_MODIFIED+ " DESC";


        // Same collection on both paths; only the way the external volume is named differs by API
        // level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            uri = MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL);
        } else {
            uri = MediaStore.Files.getContentUri("external");
        }

        String []projection={MediaStore.Images.ImageColumns.DISPLAY_NAME,MediaStore.Files.FileColumns.DATA,MediaStore.Files.FileColumns._ID};


        // selection and selectionArgs pass through unchanged, so the caller must supply one
        // argument per placeholder or the provider rejects the query.
        cursor = context.getContentResolver().query(uri, projection, selection,selectionArgs , sortOrder);
        if(cursor!=null){

            if(cursor.getCount()>=1) {
                if (cursor.moveToFirst()) {
                    int idColIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID);

                    int pathIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);

                    int nameIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME);

                    do {
                        // A null path throws NullPointerException out of the method, leaving the
                        // cursor open.
                        file = new File(cursor.getString(pathIndex));

                        Data_Model model = new Data_Model();


                        if (cursor.getString(nameIndex) != null) {
                            model.setFileName(cursor.getString(nameIndex));
                        } else {

                            model.setFileName(file.getName());
                        }
                        model.setFilePath(cursor.getString(pathIndex));
                        // Each model starts unselected, so a fresh load clears any earlier
                        // selection state.
                        model.setSelected(false);
                        // Reads 0 for a file missing from disk.
                        model.setFileLength(new File((cursor.getString(pathIndex))).length());

                        model.setFileType(Files_type_holder.fileunknown);

                        // The key is re-checked on every row but never changes, so all rows take
                        // the same branch; "PDF" and "pdf" both land here.
                        if(toOpen.equalsIgnoreCase("pdf")) {

                            model.setFileGridIcon(R.drawable.ic_pdf_bg_filled);
                            model.setFileListIcon(R.drawable.ic_pdfs_filled);

                        }else if(toOpen.equalsIgnoreCase("doc")){

                            model.setFileGridIcon(R.drawable.ic_word_bg_filled);
                            model.setFileListIcon(R.drawable.ic_word_filled);

                        }else if(toOpen.equalsIgnoreCase("xls")){

                            model.setFileGridIcon(R.drawable.ic_excel_bg_filled);
                            model.setFileListIcon(R.drawable.ic_excel_filled);

                        }else if(toOpen.equalsIgnoreCase("ppt")){

                            model.setFileGridIcon(R.drawable.ic_ppt_bg_filled);
                            model.setFileListIcon(R.drawable.ic_ppt_filled);

                        }else if(toOpen.equalsIgnoreCase("rts")){

                            // The key "rts" selects the rft drawables.
                            model.setFileGridIcon(R.drawable.ic_rft_bg_filled);
                            model.setFileListIcon(R.drawable.ic_rft_filled);

                        }else if(toOpen.equalsIgnoreCase("psd")){

                            model.setFileGridIcon(R.drawable.ic_psd_bg_filled);
                            model.setFileListIcon(R.drawable.ic_psd_filled);

                        }else if(toOpen.equalsIgnoreCase("html")){

                            model.setFileGridIcon(R.drawable.ic_html_bg_filled);
                            model.setFileListIcon(R.drawable.ic_html_filled);

                        }else if(toOpen.equalsIgnoreCase("txt")){

                            model.setFileGridIcon(R.drawable.ic_txt_bg_filled);
                            model.setFileListIcon(R.drawable.ic_text_file_filled);

                        }else if(toOpen.equalsIgnoreCase("apk")){
                            model.setFileGridIcon(R.drawable.ic_apk_bg_filled);
                            model.setFileListIcon(R.drawable.ic_apk_filled);
                        }

                        // Rows are added whether or not a branch set icons.
                        docs.add(model);

                    } while (cursor.moveToNext());
                }

            }
            // Closed only when the query returned a cursor.
            cursor.close();

        }
        return docs;

    }
}
