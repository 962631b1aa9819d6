/*
 * Loads one kind of file from the device's media index through MedFiles and shows it in
 * All_files_adapter, with grid or list layout, search, and a selection mode whose static state the
 * adapter and FileScreenHelper can reach. The extras read at creation fix what loadFiles queries.
 * afterChange, which both helpers receive, ends selection, reloads and clears the search.
 * Open_File_By_File_Format is the hand-off to other apps that this screen and InternalFileActivity
 * both use.
 */
package hsa.free.files.compressor.unarchiver.activities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import hsa.free.files.compressor.unarchiver.R;
import hsa.free.files.compressor.unarchiver.activities.temp.LandingActivityNext;
import hsa.free.files.compressor.unarchiver.activities.temp.MedFiles;
import hsa.free.files.compressor.unarchiver.adapter.All_files_adapter;
import hsa.free.files.compressor.unarchiver.databinding.LytAllFilesActBinding;
import hsa.free.files.compressor.unarchiver.helper.CompExtHelper;
import hsa.free.files.compressor.unarchiver.helper.FileScreenHelper;
import hsa.free.files.compressor.unarchiver.holder.Data_Model;
import hsa.free.files.compressor.unarchiver.language.BaseActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The files of one kind from the media index: extra "type" 5 images, 6 audio or video (extra
 * "toOpen"), 20 the documents of the "toOpen" kind of All_Doc_ARRAY. Grid or list, search, open,
 * the item menu, and multi-select with compress, share and delete.
 */
public class MyFilesActivity extends BaseActivity {

    /**
     * The document kinds the file-type cards pass as "toOpen"; DOC_EXTENSIONS holds the
     * extensions of each, at the same index.
     */
    public static final String[] All_Doc_ARRAY = {"pdf", "doc", "xls", "ppt", "txt", "psd", "html", "rts", "apk"};
    /**
     * Indexed like All_Doc_ARRAY: toOpen "doc" is index 1, so the query matches the MIME types of
     * doc and docx.
     */
    private static final String[][] DOC_EXTENSIONS = {{"pdf"}, {"doc", "docx"}, {"xls", "xlsx"},
            {"ppt", "pptx"}, {"txt"}, {"psd"}, {"html", "htm"}, {"rtf"}, {"apk"}};

    public static MaterialButton btnSelectFilesCounter;
    /**
     * Static so the adapter can reach them; they survive the activity and are reset by
     * setSelectionMode(false) in onCreate.
     */
    public static ArrayList<Data_Model> selectedItems = new ArrayList<>();
    public static ArrayList<Integer> positionsList = new ArrayList<>();
    private static MaterialTextView tvNoSearchFound;

    LytAllFilesActBinding binding;
    All_files_adapter adapter;
    CompExtHelper compExtHelper;
    FileScreenHelper fileScreenHelper;
    ArrayList<Data_Model> files = new ArrayList<>();
    int type;
    String toOpen;

    /**
     * Shares the noitem TextView with showEmptyText and works only after onCreate has set it.
     */
    public static void setTvNoSearchFoundVisibility(int visibility) {
        tvNoSearchFound.setText(R.string.files_nothing_found);
        tvNoSearchFound.setVisibility(visibility);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LytAllFilesActBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        btnSelectFilesCounter = binding.btnSelectFilesCounter;
        tvNoSearchFound = binding.noitem;
        // A missing type means images; toOpen may be null, which for type 6 selects videos.
        type = getIntent().getIntExtra("type", 5);
        toOpen = getIntent().getStringExtra(LandingActivityNext.ToOpen);

        compExtHelper = new CompExtHelper(this, this::afterChange);
        fileScreenHelper = new FileScreenHelper(this, compExtHelper, this::afterChange);
        // The menu's open action goes straight to openFile, with no folder step as in the storage
        // browser.
        adapter = new All_files_adapter(this, (position, model) -> toggleSelection(position),
                v -> fileScreenHelper.showItemMenu((Data_Model) v.getTag(),
                        model -> openFile(new File(model.getFilePath())), true));
        // The adapter is attached before stale static selection is cleared and before any data is
        // loaded.
        setViewType(All_files_adapter.ITEM_TYPE_LIST);
        setSelectionMode(false);
        loadFiles();

        FileScreenHelper.showBanner(this, binding.bannerViewFiles);
        binding.toolbarAllFiles.setNavigationOnClickListener(v -> onBackPressed());
        binding.btnHome.setOnClickListener(v -> FileScreenHelper.goHome(this));
        binding.btnGridListChanger.setOnClickListener(v -> setViewType(
                All_files_adapter.ITEM_VIEW == All_files_adapter.ITEM_TYPE_GRID
                        ? All_files_adapter.ITEM_TYPE_LIST : All_files_adapter.ITEM_TYPE_GRID));
        binding.switchMultiSelection.setOnCheckedChangeListener((v, on) -> setSelectionMode(on));
        binding.searchFiles.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filtering runs through the adapter's Filter; an emptied query restores the
                // empty-list text, which search may have replaced with nothing-found.
                adapter.getFilter().filter(newText);
                if (newText.isEmpty()) {
                    showEmptyText();
                }
                return true;
            }
        });

        fileScreenHelper.bindSelectionActions(selectedItems, binding.btnCompressMulti, binding.clForCompressBSheet,
                binding.btnShareMulti, binding.clForShareBSheet, binding.btnDeleteMulti, binding.clForDeleteBSheet);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The adapter's list and layout are static: show this screen's own again.
        setViewType(All_files_adapter.ITEM_VIEW);
        // Shows the last loaded list again without querying the media index.
        adapter.setDataList(files);
    }

    @Override
    public void onBackPressed() {
        // Back first leaves selection mode; only a second Back closes the screen.
        if (binding.switchMultiSelection.isChecked()) {
            binding.switchMultiSelection.setChecked(false);
        } else {
            super.onBackPressed();
        }
    }

    private void loadFiles() {
        MedFiles medFiles = new MedFiles(this);
        // Any type other than 5 or 6 is treated as documents.
        if (type == 5) {
            files = medFiles.loadAllImages();
        } else if (type == 6) {
            files = "audio".equals(toOpen) ? medFiles.loadAllAudios() : medFiles.loadAllVids();
        } else {
            List<String> mimeTypes = new ArrayList<>();
            // Each extension becomes its MIME type; one that MimeTypeMap does not know turns into
            // the text "null" through String.valueOf.
            for (String extension : DOC_EXTENSIONS[Arrays.asList(All_Doc_ARRAY).indexOf(toOpen)]) {
                mimeTypes.add(String.valueOf(MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)));
            }
            // One placeholder per type, joined with OR: for xls and xlsx this gives mime_type = ?
            // OR mime_type = ?, with the two types as arguments.
            String selection = TextUtils.join(" OR ",
                    Collections.nCopies(mimeTypes.size(), MediaStore.Files.FileColumns.MIME_TYPE + " = ?"));
            files = medFiles.loadAllDocs(selection, mimeTypes.toArray(new String[0]), toOpen);
        }
        adapter.setDataList(files);
        showEmptyText();
    }

    private void showEmptyText() {
        binding.noitem.setText(R.string.files_empty);
        // Depends on the full list, not on the filtered rows.
        binding.noitem.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void afterChange() {
        // Selection ends before the reload, since selected models belong to the old list; the
        // query is cleared afterwards.
        binding.switchMultiSelection.setChecked(false);
        loadFiles();
        binding.searchFiles.setQuery("", false);
    }

    private void setViewType(int viewType) {
        // Three columns in grid mode, one in list mode.
        binding.rvFragmentStorageList.setLayoutManager(viewType == All_files_adapter.ITEM_TYPE_GRID
                ? new GridLayoutManager(this, 3) : new LinearLayoutManager(this));
        adapter.setViewType(viewType);
        // A new adapter binding drops the recycled rows of the other layout.
        binding.rvFragmentStorageList.setAdapter(adapter);
    }

    private void setSelectionMode(boolean on) {
        // Exit unmarks each selected model and zeroes the adapter's static counter, so the button
        // shows 0 with the selected text.
        if (!on) {
            for (Data_Model model : selectedItems) {
                model.setSelected(false);
            }
            selectedItems.clear();
            positionsList.clear();
            All_files_adapter.counter = 0;
        }
        btnSelectFilesCounter.setText(All_files_adapter.counter + getString(R.string.selected));
        btnSelectFilesCounter.setVisibility(on ? View.VISIBLE : View.GONE);
        binding.clForBSheet.setVisibility(on ? View.VISIBLE : View.GONE);
        adapter.setCBoxVisibility(on ? View.VISIBLE : View.GONE);
    }

    /**
     * A row tapped in selection mode toggles like its checkbox.
     */
    private void toggleSelection(int position) {
        // A row scrolled out of view has no holder and the tap does nothing; otherwise the grid's
        // cBox or the list's ivBox is clicked so its own listener does the counting.
        RecyclerView.ViewHolder holder = binding.rvFragmentStorageList.findViewHolderForAdapterPosition(position);
        if (holder != null) {
            holder.itemView.findViewById(All_files_adapter.ITEM_VIEW == All_files_adapter.ITEM_TYPE_GRID
                    ? R.id.cBox : R.id.ivBox).performClick();
        }
    }

    /**
     * A failed open is dropped without a message.
     */
    private void openFile(File file) {
        try {
            Open_File_By_File_Format.openFile(this, file);
        } catch (IOException ignored) {
        }
    }

    /**
     * InternalFileActivity opens its files through this class as well.
     */
    public static class Open_File_By_File_Format {

        /**
         * Opens the file in another app: a view intent with the MIME type of its extension and a
         * file:// Uri, as the lists have always handed files on. NEW_TASK because callers pass the
         * application context.
         */
        public static void openFile(Context context, File url) throws IOException {
            FileScreenHelper.allowFileUris();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(url), FileScreenHelper.mimeType(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // With no app for this type, a short toast is shown instead.
                Toast.makeText(context, R.string.files_no_app, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
