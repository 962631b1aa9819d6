/*
 * Binds a list of Data_Model entries to RecyclerView rows in either a grid or a list layout,
 * filters rows by file name and supports a multi-select mode. setDataList stores the full list and
 * the shown list, getFilter narrows the shown list, and onBindViewHolder reads the shown list by
 * adapter position. setCBoxVisibility switches selection mode: checkboxes appear, and a row tap
 * goes to the FileRecyclerViewItemClick callback instead of opening the file. Checkbox taps keep
 * the static counter, MyFilesActivity.selectedItems and MyFilesActivity.positionsList in step and
 * refresh the counter label. Most mode and selection state is static, so every instance of the
 * adapter shares it.
 */
package hsa.free.files.compressor.unarchiver.adapter;

import android.app.Activity;
import android.os.Build;
import android.os.StrictMode;
import android.text.format.Formatter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import hsa.free.files.compressor.unarchiver.R;
import hsa.free.files.compressor.unarchiver.activities.MyFilesActivity;
import hsa.free.files.compressor.unarchiver.holder.Data_Model;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Filterable so a search box can narrow the rows; the base holder type is generic
 * because two different holder classes can be created.
 */
public class All_files_adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * Values for ITEM_VIEW and setViewType.
     */
    public static final int ITEM_TYPE_GRID = 0;
    public static final int ITEM_TYPE_LIST = 1;
    /**
     * Read by onCreateViewHolder in place of its viewType argument, so a holder's layout follows
     * the value in force when that holder is created.
     */
    public static int ITEM_VIEW = 0;
    /**
     * Number of ticked rows: a tick adds one and an untick subtracts one. The label shows it
     * followed by R.string.selected, e.g. 3 followed by that string.
     */
    public static int counter = 0;
    /**
     * Position of the last row tapped outside selection mode, recorded just before that file is
     * opened.
     */
    public static int singlePosDelete;
    /**
     * True after the last checkbox tap selected a row, false after the last one cleared a row.
     */
    public static boolean alreadyClicked = false;
    /**
     * Mirrors selection mode: set by setCBoxVisibility and read by every row tap to choose between
     * the callback and opening the file.
     */
    public static boolean longClickStarted = false;

    /**
     * The rows currently shown; getItemCount and binding read it, and setDataList and
     * publishResults replace it.
     */
    public static List<Data_Model> mFileInfoListfilter = new ArrayList<>();
    private static final String[] FILE_EXTENSIONS = {
            "pdf",
            "doc",
            "docx",
            "ppt",
            "pptx",
            "txt",
            "apk",
            "xlsx",
            "xls",
            "odt",
            "rtf",
            "psd",
            "pptm",
            "pot",
            "potx",
            "potm",
            "pps",
            "ppsx",
            "ppsm",
            "html",
            "css"
    };
    private static final String TAG = "All_files_adapter";
    /**
     * Receives the position and model of a row tapped while selection mode is on.
     */
    FileRecyclerViewItemClick fileRecyclerViewItemClick;
    private Activity mActivity;
    /**
     * Attached to each holder's menu icon and card when the holder is built; binding later
     * replaces the card's listener but keeps the menu's.
     */
    public View.OnClickListener mItemClickListener;
    /**
     * Applied during binding: GONE hides row checkboxes and shows menu icons, VISIBLE does the
     * reverse.
     */
    private int visibilityCBox = View.GONE;
    private int visibilityMenu = View.VISIBLE;
    public List<File> mFileInfoListMED;
    /**
     * The unfiltered source list that the filter searches.
     */
    public List<Data_Model> mFileInfoList;

    /**
     * No rows are set here; the count comes from the static shown list until setDataList is
     * called.
     */
    public All_files_adapter(Activity mActivity, FileRecyclerViewItemClick fileRecyclerViewItemClick, View.OnClickListener mItemClickListener) {
        this.mActivity = mActivity;
        this.fileRecyclerViewItemClick = fileRecyclerViewItemClick;
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * Only VISIBLE and GONE are acted on; any other value, such as INVISIBLE, changes no state and
     * triggers no rebind. Both branches rebind every row so all checkboxes and menus switch at
     * once.
     */
    public void setCBoxVisibility(int visibility) {
        if (visibility == View.VISIBLE) {
            visibilityCBox = View.VISIBLE;
            visibilityMenu = View.GONE;
            longClickStarted = true;
            notifyDataSetChanged();
        } else if (visibility == View.GONE) {
            visibilityCBox = View.GONE;
            visibilityMenu = View.VISIBLE;
            longClickStarted = false;
            notifyDataSetChanged();
        }
    }

    /**
     * Expects ITEM_TYPE_GRID or ITEM_TYPE_LIST; the value is stored statically and all rows are
     * rebound.
     */
    public void setViewType(int viewType) {
        ITEM_VIEW = viewType;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        // Grid inflates lyt_file_item_grid into a GridViewHolder, and list inflates lyt_file_item
        // into a ListViewHolder.
        switch (ITEM_VIEW) {
            case ITEM_TYPE_GRID:

                v = LayoutInflater.from(mActivity).inflate(R.layout.lyt_file_item_grid, parent, false);

                return new GridViewHolder(v);

            case ITEM_TYPE_LIST:

                v = LayoutInflater.from(mActivity).inflate(R.layout.lyt_file_item, parent, false);

                return new ListViewHolder(v);

            default:
                return new GridViewHolder(null);

        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        getItemViewType(position);
        // Branches on the holder's class rather than ITEM_VIEW, so each holder is bound to the
        // views its own layout has.
        if (holder instanceof GridViewHolder) {

                GridViewHolder grid = (GridViewHolder) holder;
                if (mFileInfoListfilter.size() >= position) {
                    // The model is final so the click listeners below capture this row's entry.
                    final Data_Model data = mFileInfoListfilter.get(position);
                    try {

                        // Glide loads the file path as an image with the grid icon as placeholder;
                        // an exception while building the request falls back to that icon
                        // directly.
                        Glide.with(mActivity)
                                .load(data.getFilePath())
                                .centerCrop()
                                .placeholder(mFileInfoListfilter.get(position).getFileGridIcon())
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .into(grid.icon);

                    } catch (Exception ex) {
                        grid.icon.setImageResource(data.getFileGridIcon());
                    }
                    // Folders, both full and empty, and archives get fixed grid drawables; other
                    // file types keep Glide's request.
                    switch (data.getFileType()) {
                        case folderFull:
                            grid.icon.setImageResource(R.drawable.ic_folder_full_bg);
                            break;
                        case folderEmpty:

                            grid.icon.setImageResource(R.drawable.ic_folder_empty_bg);
                            break;
                        case filearchive:
                            grid.icon.setImageResource(R.drawable.ic_compressed_bg_filled);
                            break;
                    }

                    // Tags let the menu listener find the model from the tapped view.
                    grid.item.setTag(data);
                    grid.menu.setTag(data);
                    grid.fileName.setText(data.getFileName());

                    if (mFileInfoListfilter.get(position).isSelected()) {
                        grid.box.setVisibility(View.VISIBLE);
                    } else {
                        grid.box.setVisibility(View.INVISIBLE);
                    }

                    // Final say on checkbox and menu visibility: selection mode shows the box and
                    // hides the menu, otherwise the box is hidden and the menu shown.
                    if (visibilityCBox == View.GONE) {
                        grid.box.setVisibility(View.GONE);
                        grid.menu.setVisibility(View.VISIBLE);
                    } else if (visibilityCBox == View.VISIBLE) {
                        grid.box.setVisibility(View.VISIBLE);
                        grid.menu.setVisibility(View.GONE);
                    }

                    // Replaces the card listener set in the holder constructor; position is the
                    // bind-time position captured in the closure.
                    grid.item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // In selection mode the tap goes to the callback; otherwise the
                            // position is recorded and the file is opened.
                            if (longClickStarted) {
                                fileRecyclerViewItemClick.onItemClick(position, data);
                                Log.d(TAG, "onClick() returned: " + "");
                            } else {
                                singlePosDelete = position;
                                // The StrictMode method is looked up by reflection since it isn't
                                // in the public SDK; any failure is printed and opening still goes
                                // ahead.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    try {
                                        // Allow file:// URIs to be handed to other apps
                                        Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                                        m.invoke(null);

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                try {
                                    // Opens a File built from the model's stored path, using the
                                    // application context.
                                    MyFilesActivity.Open_File_By_File_Format.openFile(mActivity.getApplicationContext(), new File(data.getFilePath()));
                                } catch (IOException ex) {
                                }
                            }
                        }
                    });

                    // The tick mirrors the model's selected flag, so a recycled holder doesn't
                    // keep the previous row's state.
                    if (mFileInfoListfilter.get(position).isSelected()) {
                        grid.box.setChecked(true);
                    } else {
                        grid.box.setChecked(false);
                    }
                    // Toggling is done by the click listener below, not by a checked-change
                    // listener.
                    grid.box.setOnCheckedChangeListener(null);
                    grid.box.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Flips the model's flag and updates the shared selection in step. For
                            // example, with two rows ticked, ticking a third makes counter 3 and
                            // appends the model to selectedItems and its position to
                            // positionsList; unticking reverses each step.
                            if (!mFileInfoListfilter.get(position).isSelected()) {
                                mFileInfoListfilter.get(position).setSelected(true);
                                counter++;
                                MyFilesActivity.btnSelectFilesCounter.setText(counter + mActivity.getApplicationContext().getString(R.string.selected));
                                MyFilesActivity.selectedItems.add(data);
                                MyFilesActivity.positionsList.add(position);
                                alreadyClicked = true;
                                grid.box.setChecked(true);
                            } else if (mFileInfoListfilter.get(position).isSelected()) {
                                mFileInfoListfilter.get(position).setSelected(false);
                                // The row's own entry is removed by value, wherever it stands.
                                MyFilesActivity.positionsList.remove(Integer.valueOf(position));
                                MyFilesActivity.selectedItems.remove(data);
                                counter--;
                                alreadyClicked = false;
                                MyFilesActivity.btnSelectFilesCounter.setText(counter + mActivity.getApplicationContext().getString(R.string.selected));
                                grid.box.setChecked(false);
                            }
                        }
                    });
                }
        } else if (holder instanceof ListViewHolder) {

                // Same flow as the grid branch, but with list icons, list drawables and a subtitle
                // line.
                ListViewHolder list = (ListViewHolder) holder;
                if (mFileInfoListfilter.size() >= position) {
                    final Data_Model data = mFileInfoListfilter.get(position);
                    try {
                        // Uses the list icon as placeholder and as the fallback when building the
                        // request throws.
                        Glide.with(mActivity)
                                .load(data.getFilePath())
                                .centerCrop()
                                .placeholder(mFileInfoListfilter.get(position).getFileListIcon())
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .into(list.icon);
                    } catch (Exception ex) {
                        list.icon.setImageResource(data.getFileListIcon());
                    }

                    // Fixed list drawables for full folders, empty folders and archives.
                    switch (data.getFileType()) {
                        case folderFull:
                            list.icon.setImageResource(R.drawable.ic_folder_full);
                            break;
                        case folderEmpty:
                            list.icon.setImageResource(R.drawable.ic_folder_empty);
                            break;
                        case filearchive:
                            list.icon.setImageResource(R.drawable.zip);
                            break;
                    }

                    // Folders show their child count through the R.string.items format; files show
                    // their length as a readable size in units such as kB or MB.
                    if (data.isFolder()) {
                        list.subCount.setText(mActivity.getString(R.string.items, data.getSubCount()));
                    } else {
                        list.subCount.setText(Formatter.formatFileSize(mActivity, data.getFileLength()));
                    }
                    list.item.setTag(data);
                    list.menu.setTag(data);
                    list.fileName.setText(data.getFileName());


                    if (mFileInfoListfilter.get(position).isSelected()) {
                        list.box.setVisibility(View.VISIBLE);
                    } else {
                        list.box.setVisibility(View.INVISIBLE);
                    }

                    if (visibilityCBox == View.GONE) {
                        list.box.setVisibility(View.GONE);
                        list.menu.setVisibility(View.VISIBLE);
                    } else if (visibilityCBox == View.VISIBLE) {
                        list.box.setVisibility(View.VISIBLE);
                        list.menu.setVisibility(View.GONE);
                    }

                    // Same tap rule as the grid rows: callback in selection mode, otherwise record
                    // the position and open the file.
                    list.item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (longClickStarted) {
                                Log.e(TAG, "onClick() returned: " + "");
                                fileRecyclerViewItemClick.onItemClick(position, data);
                            } else {

                                singlePosDelete = position;
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    try {
                                        // Allow file:// URIs to be handed to other apps
                                        Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                                        m.invoke(null);

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                try {
                                    MyFilesActivity.Open_File_By_File_Format.openFile(mActivity.getApplicationContext(), new File(data.getFilePath()));
                                } catch (IOException ex) {
                                }
                            }
                        }
                    });

                    if (mFileInfoListfilter.get(position).isSelected()) {
                        list.box.setChecked(true);
                    } else {
                        list.box.setChecked(false);
                    }

                    list.box.setOnCheckedChangeListener(null);
                    // Same selection bookkeeping as the grid checkbox, plus a log line on each
                    // tap.
                    list.box.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.e(TAG, "onClick: box");
                            if (!mFileInfoListfilter.get(position).isSelected()) {
                                mFileInfoListfilter.get(position).setSelected(true);
                                counter++;
                                MyFilesActivity.btnSelectFilesCounter.setText(counter + mActivity.getApplicationContext().getString(R.string.selected));
                                MyFilesActivity.selectedItems.add(data);
                                MyFilesActivity.positionsList.add(position);
                                alreadyClicked = true;
                                list.box.setChecked(true);
                            } else if (mFileInfoListfilter.get(position).isSelected()) {
                                mFileInfoListfilter.get(position).setSelected(false);
                                // Integer.valueOf selects List.remove(Object), so the entry equal
                                // to this position is removed instead of the element at that
                                // index.
                                MyFilesActivity.positionsList.remove(Integer.valueOf(position));
                                MyFilesActivity.selectedItems.remove(data);
                                counter--;
                                alreadyClicked = false;
                                MyFilesActivity.btnSelectFilesCounter.setText(counter + mActivity.getApplicationContext().getString(R.string.selected));
                                list.box.setChecked(false);
                            }
                        }
                    });
                }
        }
    }

    /**
     * Stores the File list and rebinds; binding and getItemCount read only the shown Data_Model
     * list.
     */
    public void setDataListFiles(List<File> mFileInfoList) {
        this.mFileInfoListMED = mFileInfoList;
        notifyDataSetChanged();
    }


    /**
     * Both fields end up referring to the same list object, so the filter later searches the
     * complete list while the shown list starts with all rows.
     */
    public void setDataList(List<Data_Model> mFileInfoList) {

        this.mFileInfoList = mFileInfoList;
        this.mFileInfoListfilter = mFileInfoList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Counts the shown list, so the count shrinks while a search is active.
        return mFileInfoListfilter.size();
    }

    @Override
    public Filter getFilter() {
        // A new Filter is built on each call; it reads the adapter's current lists when it runs.
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                final String key = charSequence.toString();
                // An empty key restores the full list and leaves the no-results label as it was.
                // Only a non-empty key updates that label. This runs off the UI thread, so the
                // shown list is only swapped in publishResults.
                List<Data_Model> shownList;
                if (key.isEmpty()) {
                    shownList = mFileInfoList;
                } else {
                    List<Data_Model> lstFiltered = new ArrayList<>();
                    for (Data_Model row : mFileInfoList) {
                        // Case-insensitive substring match: the key "rep" matches both
                        // "Report.pdf" and "myrep.zip".
                        if (row.getFileName().toLowerCase().contains(key.toLowerCase())) {
                            lstFiltered.add(row);

                        }
                    }
                    shownList = lstFiltered;
                    // The no-results label is toggled only when the host is MyFilesActivity: zero
                    // matches shows it, any match hides it.
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mActivity instanceof MyFilesActivity) {
                                if (lstFiltered.size() == 0) {
                                    MyFilesActivity.setTvNoSearchFoundVisibility(View.VISIBLE);
                                } else {
                                    MyFilesActivity.setTvNoSearchFoundVisibility(View.GONE);
                                }
                            }
                        }
                    });
                }
                FilterResults filterResults = new FilterResults();
                // Hands over the chosen list itself; for an empty key this is the same object as
                // the full list.
                filterResults.values = shownList;
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The filter's list becomes the shown list, then every row is rebound.
                mFileInfoListfilter = (ArrayList<Data_Model>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Looks up the grid layout's views and wires its menu and card to the shared click listener.
     * The menu icon is replaced with ic_menu_bg_filled.
     */
    public class GridViewHolder extends RecyclerView.ViewHolder {

        MaterialTextView fileName;
        ShapeableImageView icon, play, menu;
        MaterialCardView item;
        MaterialCheckBox box;


        public GridViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.ivFilePreviewIconBG);
            play = itemView.findViewById(R.id.ivPlay);
            fileName = itemView.findViewById(R.id.tvFileNameTitle);
            menu = itemView.findViewById(R.id.ivMenu);
            item = itemView.findViewById(R.id.cvFileItem);
            box = itemView.findViewById(R.id.cBox);
            menu.setOnClickListener(mItemClickListener);
            item.setOnClickListener(mItemClickListener);
            menu.setImageDrawable(mActivity.getApplicationContext().getResources().getDrawable(R.drawable.ic_menu_bg_filled));

        }

    }

    /**
     * Looks up the list layout's views, including the subtitle; here the checkbox id is ivBox
     * rather than cBox.
     */
    public class ListViewHolder extends RecyclerView.ViewHolder {

        MaterialTextView fileName, subCount;
        ShapeableImageView icon, play, menu;
        MaterialCardView item;
        MaterialCheckBox box;


        public ListViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.ivFilePreviewIcon);
            play = itemView.findViewById(R.id.ivPlay);
            fileName = itemView.findViewById(R.id.tvFileNameTitle);
            subCount = itemView.findViewById(R.id.tvFileSubCount);
            menu = itemView.findViewById(R.id.ivMenu);
            item = itemView.findViewById(R.id.cvFileItem);
            box = itemView.findViewById(R.id.ivBox);
            menu.setOnClickListener(mItemClickListener);
            item.setOnClickListener(mItemClickListener);


        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }

    }
}
