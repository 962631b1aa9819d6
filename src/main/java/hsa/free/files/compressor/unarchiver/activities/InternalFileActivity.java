/*
 * Keeps one folder, currentFolder, inside a fixed rootFolder and shows its children through
 * Internal_Files_Adapter. Every change of folder or of the files on disk goes through afterChange,
 * which ends selection mode, rebuilds the list with loadFolder and clears the search. openItem,
 * Back and the callbacks handed to both helpers all lead there. Selection state lives in static
 * fields that the adapter and FileScreenHelper can reach, so setSelectionMode(false) empties it
 * when the screen is created and whenever the switch turns off.
 */
package hsa.free.files.compressor.unarchiver.activities;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import hsa.free.files.compressor.unarchiver.R;
import hsa.free.files.compressor.unarchiver.adapter.Internal_Files_Adapter;
import hsa.free.files.compressor.unarchiver.databinding.LytInternalStorageFilesBinding;
import hsa.free.files.compressor.unarchiver.helper.CompExtHelper;
import hsa.free.files.compressor.unarchiver.helper.FileScreenHelper;
import hsa.free.files.compressor.unarchiver.helper.Utils;
import hsa.free.files.compressor.unarchiver.holder.Data_Model;
import hsa.free.files.compressor.unarchiver.holder.Files_type_holder;
import hsa.free.files.compressor.unarchiver.language.BaseActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Browses a folder tree: with extra "choice" 2 the external storage, with 4 the app's Extracted
 * folder (Extract_Files_activity). Folders open in place and Back goes up; a file opens, an archive
 * extracts. Search, grid/list, the item menu and, for the storage, multi-select with compress,
 * share and delete.
 */
public class InternalFileActivity extends BaseActivity implements Internal_Files_Adapter.SingleClickItemCallback {

    public static MaterialButton btnSelectFilesCounterInternal;
    /**
     * Static so the adapter can add to them; they outlive the activity, which is why onCreate
     * resets them through setSelectionMode(false) before loading.
     */
    public static ArrayList<Data_Model> selectedItemsInter = new ArrayList<>();
    public static ArrayList<Integer> positionsListInter = new ArrayList<>();
    private static MaterialTextView tvNoSearchFound;

    LytInternalStorageFilesBinding binding;
    Internal_Files_Adapter adapter;
    CompExtHelper compExtHelper;
    FileScreenHelper fileScreenHelper;
    ArrayList<Data_Model> files = new ArrayList<>();
    File rootFolder;
    File currentFolder;
    boolean extracted;

    /**
     * Reuses the empty-list TextView with the nothing-found text, and works only once onCreate has
     * assigned tvNoSearchFound; showEmptyText later puts back its own text.
     */
    public static void setTvNoSearchFoundVisibility(int visibility) {
        tvNoSearchFound.setText(R.string.files_nothing_found);
        tvNoSearchFound.setVisibility(visibility);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LytInternalStorageFilesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        btnSelectFilesCounterInternal = binding.btnSelectFilesCounterInternal;
        tvNoSearchFound = binding.noitemTv1;
        // Any value but 4, including a missing extra (default 2), browses external storage; 4
        // roots the screen in the Extracted folder and hides multi-select.
        extracted = getIntent().getIntExtra("choice", 2) == 4;
        rootFolder = extracted ? CompExtHelper.getOutputFolder(this, CompExtHelper.EXTRACTED)
                : Environment.getExternalStorageDirectory();
        currentFolder = rootFolder;
        if (extracted) {
            binding.toolbarInternalFiles.setTitle(R.string.files_title_extracted);
            binding.switchMultiSelectionInter.setVisibility(View.GONE);
        }

        // Both helpers receive afterChange as their callback, so whatever they report back ends in
        // a fresh listing of currentFolder.
        compExtHelper = new CompExtHelper(this, this::afterChange);
        fileScreenHelper = new FileScreenHelper(this, compExtHelper, this::afterChange);
        // The first callback serves taps in selection mode, the menu listener reads the row's
        // model from its view tag, and !extracted is passed as the menu's last flag.
        adapter = new Internal_Files_Adapter((position, model) -> toggleSelection(position), this,
                v -> fileScreenHelper.showItemMenu((Data_Model) v.getTag(), this::openItem, !extracted), this);
        // The adapter is attached to the RecyclerView first, stale static selection is cleared
        // next, and only then is the list filled.
        setViewType(Internal_Files_Adapter.ITEM_TYPE_LIST_INTER);
        setSelectionMode(false);
        loadFolder();

        FileScreenHelper.showBanner(this, binding.bannerViewInternal);
        binding.toolbarInternalFiles.setNavigationOnClickListener(v -> onBackPressed());
        binding.btnHomeInter.setOnClickListener(v -> FileScreenHelper.goHome(this));
        // Flips on the adapter's static current view type: grid goes to list, any other value to
        // grid.
        binding.btnGridListChangerInter.setOnClickListener(v -> setViewType(
                Internal_Files_Adapter.ITEM_VIEW_INTER == Internal_Files_Adapter.ITEM_TYPE_GRID_INTER
                        ? Internal_Files_Adapter.ITEM_TYPE_LIST_INTER : Internal_Files_Adapter.ITEM_TYPE_GRID_INTER));
        // setChecked(false) elsewhere reaches setSelectionMode through this listener, since the
        // switch fires it when its state changes.
        binding.switchMultiSelectionInter.setOnCheckedChangeListener((v, on) -> setSelectionMode(on));
        binding.search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                adapter.getFilter().filter(newText);
                // An empty query brings back the full list, so the text returns to the
                // empty-folder case in place of any nothing-found text set during search.
                if (newText.isEmpty()) {
                    showEmptyText();
                }
                return true;
            }
        });

        // The shared selectedItemsInter list is what compress, share and delete act on.
        fileScreenHelper.bindSelectionActions(selectedItemsInter, binding.btnCompressMultiInternal,
                binding.clForCompressBSheetInternal, binding.btnShareMultiInternal, binding.clForShareBSheetInternal,
                binding.btnDeleteMultiInternal, binding.clForDeleteBSheetInternal);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The adapter's list and layout are static: show this screen's own again.
        setViewType(Internal_Files_Adapter.ITEM_VIEW_INTER);
        adapter.setDataList(files);
    }

    @Override
    public void onBackPressed() {
        // Back unwinds one step at a time: first it leaves selection mode, then it climbs one
        // folder, and only at rootFolder does it close the screen; from root/Download/a it goes to
        // root/Download.
        if (binding.switchMultiSelectionInter.isChecked()) {
            binding.switchMultiSelectionInter.setChecked(false);
        } else if (!currentFolder.equals(rootFolder)) {
            currentFolder = currentFolder.getParentFile();
            afterChange();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onSingleClicked(View view) {
        openItem((Data_Model) view.getTag());
    }

    private void openItem(Data_Model model) {
        File file = new File(model.getFilePath());
        // Directories open in place, archives go to extraction, and anything else is handed to
        // another app; an IOException from that hand-off is dropped.
        if (file.isDirectory()) {
            currentFolder = file;
            afterChange();
        } else if (Utils.isArchive(file)) {
            compExtHelper.extract(file);
        } else {
            try {
                // The application context works here because openFile adds FLAG_ACTIVITY_NEW_TASK.
                MyFilesActivity.Open_File_By_File_Format.openFile(getApplicationContext(), file);
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Folders first, then files, each by name; folders carry their item count.
     */
    private void loadFolder() {
        // listFiles returns null when the path is not a readable directory; the screen then treats
        // it as an empty folder and shows the empty text.
        File[] children = currentFolder.listFiles();
        if (children == null) {
            children = new File[0];
        }
        // false sorts before true, so folders (whose negated isDirectory is false) come first,
        // then names case-insensitively: A/, c/, a.txt, b.zip.
        Arrays.sort(children, Comparator.comparing((File f) -> !f.isDirectory())
                .thenComparing(f -> f.getName().toLowerCase()));
        files = new ArrayList<>();
        for (File child : children) {
            Data_Model model = new Data_Model();
            model.setFileName(child.getName());
            model.setFilePath(child.getPath());
            if (child.isDirectory()) {
                String[] list = child.list();
                model.setFolder(true);
                // A folder whose list comes back null counts as 0 items and shows as empty.
                model.setSubCount(list == null ? 0 : list.length);
                model.setFileType(model.getSubCount() > 0 ? Files_type_holder.folderFull : Files_type_holder.folderEmpty);
            } else {
                model.setFileLength(child.length());
                // Files get one of two types only: archive or unknown.
                model.setFileType(Utils.isArchive(child) ? Files_type_holder.filearchive : Files_type_holder.fileunknown);
            }
            files.add(model);
        }
        adapter.setDataList(files);
        showEmptyText();
    }

    private void showEmptyText() {
        // Visibility follows the full list, not the filtered rows.
        binding.noitemTv1.setText(R.string.files_empty);
        binding.noitemTv1.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void afterChange() {
        // Turning the switch off first drops selections that point at the old listing; clearing
        // the query last keeps the new list from being hidden behind the old search text.
        binding.switchMultiSelectionInter.setChecked(false);
        loadFolder();
        binding.search.setQuery("", false);
    }

    private void setViewType(int viewType) {
        binding.fragmentStorageList.setLayoutManager(viewType == Internal_Files_Adapter.ITEM_TYPE_GRID_INTER
                ? new GridLayoutManager(this, 3) : new LinearLayoutManager(this));
        adapter.setViewType(viewType);
        // A new adapter binding drops the recycled rows of the other layout.
        binding.fragmentStorageList.setAdapter(adapter);
    }

    private void setSelectionMode(boolean on) {
        // Leaving selection mode unmarks every selected model and resets both lists and the
        // adapter's static counter, so the button then reads 0 followed by the selected text.
        if (!on) {
            for (Data_Model model : selectedItemsInter) {
                model.setSelected(false);
            }
            selectedItemsInter.clear();
            positionsListInter.clear();
            Internal_Files_Adapter.counter = 0;
        }
        // Entering the mode shows whatever count is current, which is 0 after any earlier exit.
        btnSelectFilesCounterInternal.setText(Internal_Files_Adapter.counter + getString(R.string.selected));
        btnSelectFilesCounterInternal.setVisibility(on ? View.VISIBLE : View.GONE);
        binding.clForBSheetInternal.setVisibility(on ? View.VISIBLE : View.GONE);
        adapter.setCBoxVisibility(on ? View.VISIBLE : View.GONE);
    }

    /**
     * A row tapped in selection mode toggles like its checkbox.
     */
    private void toggleSelection(int position) {
        // Returns null for a row that is not laid out, and the tap is then ignored; otherwise
        // clicking the grid's cBox or the list's ivBox runs that view's own listener, so counting
        // stays in one place.
        RecyclerView.ViewHolder holder = binding.fragmentStorageList.findViewHolderForAdapterPosition(position);
        if (holder != null) {
            holder.itemView.findViewById(Internal_Files_Adapter.ITEM_VIEW_INTER == Internal_Files_Adapter.ITEM_TYPE_GRID_INTER
                    ? R.id.cBox : R.id.ivBox).performClick();
        }
    }
}
