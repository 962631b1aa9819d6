package hsa.free.files.compressor.unarchiver.helper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.ads.control.ads.bannerAds.AperoBannerAdView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import hsa.free.files.compressor.unarchiver.Preferences;
import hsa.free.files.compressor.unarchiver.R;
import hsa.free.files.compressor.unarchiver.activities.HomeActivity;
import hsa.free.files.compressor.unarchiver.databinding.LytBottomSheetDialogBinding;
import hsa.free.files.compressor.unarchiver.holder.Data_Model;
import hsa.free.files.compressor.unarchiver.language.BaseActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;

/**
 * What the file screens share: the item menu (lyt_bottom_sheet_dialog: open, share, compress,
 * info, delete), sharing and deleting files, the banner and the home button.
 */
public class FileScreenHelper {

    private final BaseActivity activity;
    private final CompExtHelper compExtHelper;
    private final Runnable onChanged;
    private FileInfoDialog fileInfoDialog;

    /**
     * onChanged runs after files were deleted, so the screen reloads its list.
     */
    public FileScreenHelper(BaseActivity activity, CompExtHelper compExtHelper, Runnable onChanged) {
        this.activity = activity;
        this.compExtHelper = compExtHelper;
        this.onChanged = onChanged;
    }

    /**
     * Shows the item menu for one row. Open is offered when open is not null, compress when
     * canCompress is set, share for files; info and delete always.
     */
    public void showItemMenu(Data_Model model, Consumer<Data_Model> open, boolean canCompress) {
        File file = new File(model.getFilePath());
        BottomSheetDialog sheet = new BottomSheetDialog(activity);
        LytBottomSheetDialogBinding b = LytBottomSheetDialogBinding.inflate(activity.getLayoutInflater());
        sheet.setContentView(b.getRoot());
        b.tvFileName.setText(model.getFileName());
        b.tvFileDate.setText(new SimpleDateFormat("dd/MMM/yyyy").format(new Date(file.lastModified())));
        b.clForOpen.setVisibility(open != null ? View.VISIBLE : View.GONE);
        b.clForShare.setVisibility(file.isDirectory() ? View.GONE : View.VISIBLE);
        b.clForCompress.setVisibility(canCompress ? View.VISIBLE : View.GONE);

        b.ivBottomSheetClose.setOnClickListener(v -> sheet.dismiss());
        b.clForOpen.setOnClickListener(v -> {
            sheet.dismiss();
            open.accept(model);
        });
        b.clForShare.setOnClickListener(v -> {
            sheet.dismiss();
            share(Collections.singletonList(file));
        });
        b.clForCompress.setOnClickListener(v -> {
            sheet.dismiss();
            compExtHelper.showCompressDialog(Collections.singletonList(file));
        });
        b.clForInfo.setOnClickListener(v -> {
            sheet.dismiss();
            fileInfoDialog = new FileInfoDialog(activity, activity, new FileInfoDialog.FileInfoCallback() {
                @Override
                public void onShareClicked() {
                    fileInfoDialog.dismissInfoDialog();
                    share(Collections.singletonList(file));
                }

                @Override
                public void onCloseClicked() {
                    fileInfoDialog.dismissInfoDialog();
                }
            });
            fileInfoDialog.initDialog();
            fileInfoDialog.setFileDetails(model);
        });
        b.clForDelete.setOnClickListener(v -> {
            sheet.dismiss();
            delete(Collections.singletonList(file));
        });
        sheet.show();
    }

    /**
     * One send intent for all the files (folders are left out), through the chooser. The files go
     * as file:// Uris, as the file lists open them.
     */
    public void share(List<File> files) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (File file : files) {
            if (!file.isDirectory()) {
                uris.add(Uri.fromFile(file));
            }
        }
        if (uris.isEmpty()) {
            return;
        }
        allowFileUris();
        Intent send;
        if (uris.size() == 1) {
            send = new Intent(Intent.ACTION_SEND);
            send.putExtra(Intent.EXTRA_STREAM, uris.get(0));
            send.setType(mimeType(new File(uris.get(0).getPath())));
        } else {
            send = new Intent(Intent.ACTION_SEND_MULTIPLE);
            send.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
            send.setType("*/*");
        }
        activity.startActivity(Intent.createChooser(send, activity.getString(R.string.files_share)));
    }

    /**
     * Lets file:// Uris be handed to other apps, as the file lists do before opening a file.
     */
    public static void allowFileUris() {
        try {
            StrictMode.class.getMethod("disableDeathOnFileUriExposure").invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The MIME type of the file's extension, or any type when the extension is unknown.
     */
    public static String mimeType(File file) {
        String name = file.getName();
        String type = name.lastIndexOf('.') < 0 ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT));
        return type != null ? type : "*/*";
    }

    public void delete(List<File> files) {
        for (File file : files) {
            deleteAll(file);
        }
        onChanged.run();
    }

    public static void deleteAll(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteAll(child);
            }
        }
        file.delete();
    }

    /**
     * The multi-select bar: compress, share and delete act on the selection, each from its button
     * and its bottom-sheet row; with nothing selected they ask for a selection first.
     */
    public void bindSelectionActions(List<Data_Model> selection, View compress, View compressRow,
                                     View share, View shareRow, View delete, View deleteRow) {
        View.OnClickListener compressAction = v -> withSelection(selection, compExtHelper::showCompressDialog);
        View.OnClickListener shareAction = v -> withSelection(selection, this::share);
        View.OnClickListener deleteAction = v -> withSelection(selection, this::delete);
        compress.setOnClickListener(compressAction);
        compressRow.setOnClickListener(compressAction);
        share.setOnClickListener(shareAction);
        shareRow.setOnClickListener(shareAction);
        delete.setOnClickListener(deleteAction);
        deleteRow.setOnClickListener(deleteAction);
    }

    private void withSelection(List<Data_Model> selection, Consumer<List<File>> action) {
        if (selection.isEmpty()) {
            Toast.makeText(activity, R.string.files_select_first, Toast.LENGTH_SHORT).show();
        } else {
            action.accept(toFiles(selection));
        }
    }

    public static List<File> toFiles(List<Data_Model> models) {
        List<File> files = new ArrayList<>();
        for (Data_Model model : models) {
            files.add(new File(model.getFilePath()));
        }
        return files;
    }

    /**
     * The banner loads while online, unpaid and with the remote banner flag on; otherwise it
     * leaves the layout.
     */
    public static void showBanner(BaseActivity activity, AperoBannerAdView banner) {
        Preferences preferences = new Preferences(activity);
        if (activity.hasNetworkConnection && preferences.GetValue(preferences.NO_ADS)
                && FirebaseRemoteConfig.getInstance().getBoolean(ConfigParam.IS_BANNER.getKey())) {
            banner.loadBanner(activity, "YOUR_BANNER_AD_UNIT_ID");
        } else {
            banner.setVisibility(View.GONE);
        }
    }

    public static void goHome(Activity activity) {
        Intent home = new Intent(activity, HomeActivity.class);
        home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(home);
        activity.finish();
    }
}
