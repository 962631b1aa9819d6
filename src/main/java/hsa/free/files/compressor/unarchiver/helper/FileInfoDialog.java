/*
 * Shows a dialog describing one file (its name, size, last-modified date and path) and forwards
 * its share and close buttons to a FileInfoCallback. initDialog must run first, because it creates
 * and shows the dialog and looks up the text views that setFileDetails fills. setFileDetails reads
 * the size and date from the file system at the moment it is called, using the path held by the
 * Data_Model. The back key or an outside touch also closes this dialog, and the callback is not
 * told.
 */
package hsa.free.files.compressor.unarchiver.helper;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import hsa.free.files.compressor.unarchiver.R;
import hsa.free.files.compressor.unarchiver.holder.Data_Model;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FileInfoDialog {

    private static final String TAG = "FileInfoDialog";

    Context context;
    AppCompatActivity callingActivity;
    FileInfoCallback fileInfoCallback;

    Dialog fileInfoDialog;
    TextView tvFileTitleInfo,tvFileSizeInfo,tvFileDateInfo,tvFileUriInfo;
    ShapeableImageView btnCloseInfoDialog;
    MaterialButton btnShareFile;

    public FileInfoDialog(Context context, AppCompatActivity callingActivity, FileInfoCallback fileInfoCallback) {
        this.context = context;
        this.callingActivity = callingActivity;
        this.fileInfoCallback = fileInfoCallback;
    }

    public Dialog initDialog() {

        fileInfoDialog = new Dialog(context);
        fileInfoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        fileInfoDialog.setContentView(R.layout.lyt_file_info_dialog);
        fileInfoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        fileInfoDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        fileInfoDialog.setCancelable(true);
        fileInfoDialog.setCanceledOnTouchOutside(true);

        tvFileTitleInfo = fileInfoDialog.findViewById(R.id.tvFileTitleInfo);
        tvFileSizeInfo = fileInfoDialog.findViewById(R.id.tvFileSizeInfo);
        tvFileDateInfo = fileInfoDialog.findViewById(R.id.tvFileDateInfo);
        tvFileUriInfo = fileInfoDialog.findViewById(R.id.tvFileUriInfo);
        btnCloseInfoDialog = fileInfoDialog.findViewById(R.id.btnCloseInfoDialog);
        btnShareFile = fileInfoDialog.findViewById(R.id.btnShareFile);

        fileInfoDialog.show();

        // The buttons only notify the callback; closing is left to the caller through
        // dismissInfoDialog.
        btnShareFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fileInfoCallback.onShareClicked();
            }
        });

        btnCloseInfoDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fileInfoCallback.onCloseClicked();
            }
        });

        return fileInfoDialog;
    }


    public void setFileDetails(Data_Model model){
        // Before initDialog the call is ignored, since the views it writes to are not yet
        // assigned.
        if (fileInfoDialog != null) {
            File file = new File(model.getFilePath());
            // File.length returns 0 for a missing file, so such a path shows a zero size instead
            // of failing; the formatter scales the byte count to a short, rounded unit string.
            String fileSize = Formatter.formatShortFileSize(context, file.length());
            // The pattern gives a two-digit day, an abbreviated month name and a four-digit year
            // separated by slashes; the month name follows the default locale.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MMM/yyyy");
            // lastModified returns 0 for a missing file, which formats as the epoch start shifted
            // to the default time zone.
            String date = simpleDateFormat.format(new Date(file.lastModified()));

            tvFileTitleInfo.setText(model.getFileName());
            tvFileSizeInfo.setText(fileSize);
            tvFileUriInfo.setText(model.getFilePath());
            tvFileDateInfo.setText(date);
        }
    }

    public void dismissInfoDialog() {
        // Does nothing when initDialog has not been called.
        if (fileInfoDialog != null)
            fileInfoDialog.dismiss();
    }

    public interface FileInfoCallback {
        void onShareClicked();
        void onCloseClicked();
    }

}
