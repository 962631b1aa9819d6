/*
 * Builds one list screen from two helpers. CompExtHelper extracts, FileScreenHelper shows each
 * row's menu, and both are given loadFiles as their callback. loadFiles queries the media index
 * again, refills the adapter and clears the search. The full result stays in files while the
 * adapter's filter narrows what is shown, which lets showEmptyText tell an empty device from an
 * empty search.
 */
package hsa.free.files.compressor.unarchiver.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import hsa.free.files.compressor.unarchiver.R;
import hsa.free.files.compressor.unarchiver.activities.temp.MedFiles;
import hsa.free.files.compressor.unarchiver.adapter.Internal_Files_Adapter;
import hsa.free.files.compressor.unarchiver.databinding.LytCompressedFilesBinding;
import hsa.free.files.compressor.unarchiver.helper.CompExtHelper;
import hsa.free.files.compressor.unarchiver.helper.FileScreenHelper;
import hsa.free.files.compressor.unarchiver.holder.Data_Model;
import hsa.free.files.compressor.unarchiver.language.BaseActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * The archives on the device, from the media index (MedFiles.loadAllFilesToDatabase): tapping one
 * extracts it; its menu shares, shows info or deletes; the search box filters by name.
 */
public class Compress_Files_activity extends BaseActivity implements Internal_Files_Adapter.SingleClickItemCallback {

    LytCompressedFilesBinding binding;
    Internal_Files_Adapter adapter;
    CompExtHelper compExtHelper;
    FileScreenHelper fileScreenHelper;
    ArrayList<Data_Model> files = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LytCompressedFilesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // compExtHelper is built first because FileScreenHelper takes it.
        compExtHelper = new CompExtHelper(this, this::loadFiles);
        fileScreenHelper = new FileScreenHelper(this, compExtHelper, this::loadFiles);
        // The first lambda ignores its position and model. The view listener reads the row's
        // Data_Model from the view tag to open its menu.
        adapter = new Internal_Files_Adapter((position, model) -> {
        }, this, v -> fileScreenHelper.showItemMenu((Data_Model) v.getTag(), null, false), this);
        adapter.setCBoxVisibility(View.GONE);
        adapter.setViewType(Internal_Files_Adapter.ITEM_TYPE_LIST_INTER);
        binding.fragmentStorageListNew.setLayoutManager(new LinearLayoutManager(this));
        binding.fragmentStorageListNew.setAdapter(adapter);
        // Runs only after the adapter is set, because loadFiles fills the adapter and reads its
        // count.
        loadFiles();

        FileScreenHelper.showBanner(this, binding.bannerView);
        binding.toolbarCompressedFiles.setNavigationOnClickListener(v -> onBackPressed());
        binding.btnHomeComp.setOnClickListener(v -> FileScreenHelper.goHome(this));
        binding.searchCompressNew.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filter runs the filtering off the main thread and calls this listener when the
                // result is published, so the empty text reads the filtered count.
                adapter.getFilter().filter(newText, count -> showEmptyText());
                return true;
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The adapter's list and layout are static: show this screen's own again.
        adapter.setViewType(Internal_Files_Adapter.ITEM_TYPE_LIST_INTER);
        binding.fragmentStorageListNew.setAdapter(adapter);
        adapter.setDataList(files);
    }

    @Override
    public void onSingleClicked(View view) {
        compExtHelper.extract(new File(((Data_Model) view.getTag()).getFilePath()));
    }

    private void loadFiles() {
        // A new list is built each time, so files is replaced rather than changed in place.
        files = new ArrayList<>(new MedFiles(this).loadAllFilesToDatabase());
        adapter.setDataList(files);
        // Clearing the query without submitting drops any filter left over from an earlier search.
        binding.searchCompressNew.setQuery("", false);
        showEmptyText();
    }

    /**
     * Shown when no row is: the empty text without archives, else the nothing-found text.
     */
    private void showEmptyText() {
        // For example, with three archives and a search that matches none, files is not empty, so
        // the nothing-found text shows. With no archives, the empty text shows.
        binding.emptyMsgNew.setText(files.isEmpty() ? R.string.files_empty : R.string.files_nothing_found);
        // Visibility follows the adapter's count, which can be zero after filtering while files is
        // not.
        binding.emptyMsgNew.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
