/*
 * Shows a folder's entries in a RecyclerView as grid cards or list rows, choosing each entry's
 * icon from its name suffix and file type, and loading thumbnails with Glide for video and image
 * names. The activity hands data in through setDataList, which points both the full list and the
 * shown list at the same list; getFilter later replaces only the shown list with entries whose
 * names contain the search text. setViewType picks the layout that onCreateViewHolder inflates,
 * and setCBoxVisibility switches every row between a menu icon and a selection checkbox. Checkbox
 * taps update the model's selected flag, the static counter here, and the selection lists and
 * counter button that InternalFileActivity holds statically, so these stay in step only while
 * selection changes go through the handlers below.
 */
package hsa.free.files.compressor.unarchiver.adapter;

import static hsa.free.files.compressor.unarchiver.activities.InternalFileActivity.btnSelectFilesCounterInternal;
import static hsa.free.files.compressor.unarchiver.activities.InternalFileActivity.positionsListInter;
import static hsa.free.files.compressor.unarchiver.activities.InternalFileActivity.selectedItemsInter;

import android.app.Activity;
import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import hsa.free.files.compressor.unarchiver.R;
import hsa.free.files.compressor.unarchiver.activities.InternalFileActivity;
import hsa.free.files.compressor.unarchiver.holder.Data_Model;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements Filterable so the owner can call getFilter().filter(text) for search; binding, holder
 * creation and item count all read mFileInfoListfilter rather than the full list.
 */
public class Internal_Files_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {


    /**
     * Suffixes read by fixed index in onBindViewHolder, so each branch depends on the position of
     * its entry, not on the string's place in any ordering rule; changing an entry or shifting
     * entries changes which names get which icon.
     */
    private static final String[] FILE_EXTENSIONS = new String[]{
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
            "mp4",
            "mp3",
            "bmp",
            "eps",
            "jpg",
            "pict",
            "png",
            "psd",
            "psd",
            "gif",
    };

    /**
     * Number of rows checked through the checkbox. It is raised on select and lowered on deselect
     * in the box click handlers and shown as text on the activity's counter button. Being static,
     * it outlives the adapter and is shared by every instance, and nothing here resets it.
     */
    public static int counter = 0;
    /**
     * True while selection mode is on. setCBoxVisibility sets it, and the card click handlers read
     * it to send a tap either to fileRecyclerViewItemClick (selection) or to
     * singleClickItemCallback (open).
     */
    public static boolean internalLongClickStarted = false;
    /**
     * Tracks only the last box tap: select sets it true, deselect sets it false. For example,
     * checking two rows and then unchecking one leaves it false while counter is 1.
     */
    public static boolean internalAlreadyClicked = false;
    private static final String TAG = "extracted_files_adapter";
    /**
     * Layout choice read by onCreateViewHolder in place of its viewType argument; starts at 0,
     * which equals ITEM_TYPE_GRID_INTER, so the grid layout is used until setViewType changes it.
     */
    public static int ITEM_VIEW_INTER = 0;
    public static final int ITEM_TYPE_GRID_INTER = 0;
    public static final int ITEM_TYPE_LIST_INTER = 1;
    /**
     * Unfiltered entries. The filter always searches this list and returns it as-is when the
     * search text is empty.
     */
    public List<Data_Model> mFileInfoList;
    /**
     * Entries currently shown. It is static, so assigning it through any instance changes what
     * every instance counts and binds.
     */
    public static List<Data_Model> mFileInfoListfilter;
    private final Activity mActivity;
    /**
     * Attached to the menu icon by every holder constructor and to the card by the grid and list
     * holders; onBindViewHolder later replaces the card listener with its own.
     */
    public View.OnClickListener mItemClickListener;
    /**
     * This field and visibilityMenuInter are always set as an opposite pair by setCBoxVisibility:
     * either the checkbox is shown and the menu hidden, or the reverse.
     */
    private int visibilityCBoxInter = View.GONE;
    private int visibilityMenuInter = View.VISIBLE;
    FileRecyclerViewItemClick fileRecyclerViewItemClick;
    SingleClickItemCallback singleClickItemCallback;

    Context context;

    /**
     * Starts both lists empty, so getItemCount returns 0 and nothing binds until setDataList is
     * called.
     */
    public Internal_Files_Adapter(
            FileRecyclerViewItemClick fileRecyclerViewItemClick,
            Activity mActivity,
            View.OnClickListener mItemClickListener, SingleClickItemCallback singleClickItemCallback) {
        this.mActivity = mActivity;
        this.mItemClickListener = mItemClickListener;
        this.mFileInfoList = new ArrayList<>();
        // Written through this, but it assigns the static shown list, so creating a new adapter
        // also empties the shown list seen by any existing instance.
        this.mFileInfoListfilter = new ArrayList<>();
        this.fileRecyclerViewItemClick = fileRecyclerViewItemClick;
        this.singleClickItemCallback = singleClickItemCallback;
        // Application context kept for the "selected" string in the box handlers, so that text
        // does not need the activity.
        context = mActivity.getApplicationContext();
    }

    /**
     * Holds the list-row view ids and wires only the menu listener, not the card listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ShapeableImageView icon, play;
        MaterialTextView fileName, subCount;
        ShapeableImageView menu;
        MaterialCardView item;
        MaterialCheckBox box;

        public ViewHolder(View view) {
            super(view);

            icon = view.findViewById(R.id.ivFilePreviewIcon);
            play = view.findViewById(R.id.ivPlay);
            fileName = view.findViewById(R.id.tvFileNameTitle);
            subCount = view.findViewById(R.id.tvFileSubCount);
            menu = view.findViewById(R.id.ivMenu);
            item = view.findViewById(R.id.cvFileItem);
            box = view.findViewById(R.id.ivBox);
            menu.setOnClickListener(mItemClickListener);
        }
    }

    /**
     * Grid cards use the background icon view and the cBox checkbox id. subCount is left unset
     * here, and the grid branch of onBindViewHolder never writes a size or count line.
     */
    public class GridViewHolder extends RecyclerView.ViewHolder {
        ShapeableImageView icon, play;
        MaterialTextView fileName, subCount;
        ShapeableImageView menu;
        MaterialCardView item;
        MaterialCheckBox box;

        public GridViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.ivFilePreviewIconBG);
            play = itemView.findViewById(R.id.ivPlay);
            fileName = itemView.findViewById(R.id.tvFileNameTitle);
            menu = itemView.findViewById(R.id.ivMenu);
            item = itemView.findViewById(R.id.cvFileItem);
            box = itemView.findViewById(R.id.cBox);
            menu.setOnClickListener(mItemClickListener);
            item.setOnClickListener(mItemClickListener);
            // Grid cards swap in the filled menu drawable once at creation; binding never changes
            // it, so every recycled grid card keeps it.
            menu.setImageResource(R.drawable.ic_menu_bg_filled);

        }
    }

    /**
     * List rows look up the same ids as ViewHolder, including subCount, and add the card click
     * listener.
     */
    public class ListViewHolder extends RecyclerView.ViewHolder {
        ShapeableImageView icon, play;
        MaterialTextView fileName, subCount;
        ShapeableImageView menu;
        MaterialCardView item;
        MaterialCheckBox box;


        public ListViewHolder(View view) {
            super(view);

            icon = view.findViewById(R.id.ivFilePreviewIcon);
            play = view.findViewById(R.id.ivPlay);
            fileName = view.findViewById(R.id.tvFileNameTitle);
            subCount = view.findViewById(R.id.tvFileSubCount);
            menu = view.findViewById(R.id.ivMenu);
            item = view.findViewById(R.id.cvFileItem);
            box = view.findViewById(R.id.ivBox);
            menu.setOnClickListener(mItemClickListener);
            item.setOnClickListener(mItemClickListener);
        }
    }


    /**
     * Only VISIBLE and GONE change anything; any other value such as View.INVISIBLE leaves both
     * visibilities and the mode flag as they were. notifyDataSetChanged rebinds every row so each
     * one reads the new pair. Leaving selection mode does not clear selected flags, counter or the
     * activity's selection lists.
     */
    public void setCBoxVisibility(int visibility) {

        if (visibility == View.VISIBLE) {
            visibilityCBoxInter = visibility;
            visibilityMenuInter = View.GONE;
            internalLongClickStarted = true;
            notifyDataSetChanged();
        } else if (visibility == View.GONE) {
            visibilityCBoxInter = visibility;
            visibilityMenuInter = View.VISIBLE;
            internalLongClickStarted = false;
            notifyDataSetChanged();

        }

    }

    /**
     * Expects ITEM_TYPE_GRID_INTER or ITEM_TYPE_LIST_INTER. The value is static, so it also sets
     * the layout for other instances, and holders created after the rebind use the new layout.
     */
    public void setViewType(int viewType) {
        ITEM_VIEW_INTER = viewType;
        notifyDataSetChanged();
    }

    /**
     * Both branches follow the same order: pick an icon from the name, let the file type override
     * it, set tags and text, set checkbox visibility, then install click handlers that capture
     * this position and model. Each handler reads the shown list at the captured position when it
     * runs, not at bind time.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof GridViewHolder) {
            GridViewHolder h = (GridViewHolder) holder;
            if (mFileInfoListfilter.size() >= position) {
                Data_Model model = mFileInfoListfilter.get(position);
                // Recycled holders keep the previous row's overlay, so it is hidden first and only
                // the video branches turn it back on.
                h.play.setVisibility(View.GONE);
                // Suffix tests run top to bottom and the first match wins. They compare the raw
                // name without a dot and are case-sensitive, so "report.PDF" falls to the generic
                // icon. Any name ending in the letters "avi" or "mkv" counts as video. Entries are
                // read by index, so reordering FILE_EXTENSIONS changes which icon each branch gets.
                if (model.getFileName().endsWith(FILE_EXTENSIONS[0])) {
                    h.icon.setImageResource(R.drawable.ic_pdf_bg_filled);
                } else if (model.getFileName().endsWith(FILE_EXTENSIONS[1])) {
                    h.icon.setImageResource(R.drawable.ic_word_bg_filled);
                } else if (model.getFileName().endsWith(FILE_EXTENSIONS[2])) {
                    h.icon.setImageResource(R.drawable.ic_word_bg_filled);
                } else if (model.getFileName().endsWith(FILE_EXTENSIONS[3])) {
                    h.icon.setImageResource(R.drawable.ic_ppt_bg_filled);
                } else if (model.getFileName().endsWith(FILE_EXTENSIONS[4])) {
                    h.icon.setImageResource(R.drawable.ic_pptx_bg_filled);
                } else if (model.getFileName().endsWith(FILE_EXTENSIONS[5])) {
                    h.icon.setImageResource(R.drawable.ic_txt_bg_filled);
                } else if (model.getFileName().endsWith(FILE_EXTENSIONS[6])) {
                    h.icon.setImageResource(R.drawable.ic_apk_bg_filled);
                } else if (model.getFileName().endsWith(FILE_EXTENSIONS[7])) {
                    h.icon.setImageResource(R.drawable.ic_excel_bg_filled);

                } else if (model.getFileName().endsWith(FILE_EXTENSIONS[8])) {
                    h.icon.setImageResource(R.drawable.ic_excel_bg_filled);

                } else if (model.getFileName().endsWith(FILE_EXTENSIONS[9])) {
                    h.icon.setImageResource(R.drawable.ic_odt_bg_filled);

                } else if (model.getFileName().endsWith(FILE_EXTENSIONS[10])) {
                    h.icon.setImageResource(R.drawable.ic_rft_bg_filled);

                } else if (model.getFileName().endsWith(FILE_EXTENSIONS[11])) {
                    h.icon.setImageResource(R.drawable.ic_psd_bg_filled);
                }else if (model.getFileName().endsWith(FILE_EXTENSIONS[12])) {
                    h.play.setVisibility(View.VISIBLE);
                    // Glide loads a preview from the file path on disk and shows the video
                    // placeholder until that image is ready or if it cannot be decoded.
                    Glide.with(mActivity)
                            .load(model.getFilePath())
                            .centerCrop()
                            .placeholder(R.drawable.ic_videos_filled)
                            .into(h.icon);
                } else if (model.getFileName().endsWith("avi")) {
                    h.play.setVisibility(View.VISIBLE);
                    Glide.with(mActivity)
                            .load(model.getFilePath())
                            .centerCrop()
                            .placeholder(R.drawable.ic_videos_filled)
                            .into(h.icon);
                } else if (model.getFileName().endsWith("mkv")) {
                    h.play.setVisibility(View.VISIBLE);
                    Glide.with(mActivity)
                            .load(model.getFilePath())
                            .centerCrop()
                            .placeholder(R.drawable.ic_videos_filled)
                            .into(h.icon);
                } else if (model.getFileName().endsWith(FILE_EXTENSIONS[16])) {
                    // Index 16 is the jpg suffix; this and the png branch below load the image
                    // itself, with the image placeholder while loading.
                    Glide.with(mActivity)
                            .load(model.getFilePath())
                            .centerCrop()
                            .placeholder(R.drawable.ic_images_filled)
                            .into(h.icon);
                } else if (model.getFileName().endsWith(FILE_EXTENSIONS[18])) {
                    Glide.with(mActivity)
                            .load(model.getFilePath())
                            .centerCrop()
                            .placeholder(R.drawable.ic_images_filled)
                            .into(h.icon);
                } else if (model.getFileName().endsWith(FILE_EXTENSIONS[13])) {
                    // The audio suffix at index 13 is tested only after the video and image
                    // suffixes, so a name matching an earlier branch never reaches it.
                    h.icon.setImageResource(R.drawable.ic_audio_bg_filled);
                }  else {
                    h.icon.setImageResource(R.drawable.ic_other_bg_filled);

                }
                // Runs after the suffix chain, so these three types override any icon chosen
                // there. For example, a full folder named "notes.pdf" ends with the full-folder
                // icon. Any other type keeps the suffix icon.
                switch (model.getFileType()) {
                    case folderFull:
                        h.icon.setImageResource(R.drawable.ic_folder_full_bg);
                        break;
                    case folderEmpty:
                        h.icon.setImageResource(R.drawable.ic_folder_empty_bg);
                        break;
                    case filearchive:
                        h.icon.setImageResource(R.drawable.ic_compressed_bg_filled);
                        break;

                }
                // Tags carry the model so listeners that receive only the view, such as
                // mItemClickListener on the menu, can read which entry was tapped.
                h.item.setTag(model);
                h.menu.setTag(model);
                h.fileName.setText(model.getFileName());
//---------------------------------| THIS WILL CHECK THE CLICKED ITEMS ON SCROLLING |-----------------------------------
                if (mFileInfoListfilter.get(position).isSelected()) {
                    h.box.setVisibility(View.VISIBLE);
                } else {
                    h.box.setVisibility(View.INVISIBLE);
                }

//---------------------------------| THIS WILL HIDE THE ITEMS CHECKBOX FROM THE LIST |-----------------------------------

                if (visibilityCBoxInter == View.GONE) {
                    // This block comes after the selected-flag check and replaces its result
                    // whenever the mode is GONE or VISIBLE, which setCBoxVisibility always leaves
                    // it at. So in selection mode every row shows its box and the checked state
                    // marks selection; outside it every box is hidden.
                    h.box.setVisibility(View.GONE);
                    h.menu.setVisibility(View.VISIBLE);
                } else if (visibilityCBoxInter == View.VISIBLE) {
                    h.box.setVisibility(View.VISIBLE);
                    h.menu.setVisibility(View.GONE);
                }

//------------------------------- | THIS WILL GET THE SELECTED ITEMS IN A LIST |---------------------------------------

                h.item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (internalLongClickStarted) {
                            // In selection mode the tap is passed on with the captured position
                            // and model. This handler changes no flag, list or counter itself; the
                            // checkbox handler below does that.
                            fileRecyclerViewItemClick.onItemClick(position, model);
                            InternalFileActivity.selectedItemsInter.size();
                        } else {
                            // Outside selection mode the card view is passed on, and its tag holds
                            // this row's model.
                            singleClickItemCallback.onSingleClicked(v);

                        }

                    }
                });
//------------------------------- | THIS WILL ADD TO THE LIST AND REMOVE FROM THE LIST |-------------------------------------

                h.box.setChecked(mFileInfoListfilter.get(position).isSelected());
                // Selection is driven by the click listener installed next, not by checked-change
                // callbacks, so the setChecked calls in binding and in that handler add nothing to
                // the lists or the counter.
                h.box.setOnCheckedChangeListener(null);
                h.box.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Toggles this row from the model's selected flag, not from the checkbox
                        // state. Selecting increments counter and appends the model and its
                        // position. Deselecting removes the model and its stored position, then
                        // decrements. The button then shows the count followed by the "selected"
                        // string, for example "3" and that text after three rows are checked.
                        if (!mFileInfoListfilter.get(position).isSelected()) {
                            mFileInfoListfilter.get(position).setSelected(true);

                            counter = counter + 1;
                            selectedItemsInter.add(model);
                            positionsListInter.add(position);
                            btnSelectFilesCounterInternal.setText(counter + context.getString(R.string.selected));
                            internalAlreadyClicked = true;
                            h.box.setChecked(true);


                        } else if (mFileInfoListfilter.get(position).isSelected()) {
                            // After the flag is cleared, the position is boxed with
                            // Integer.valueOf so List.remove(Object) runs: for position 5 it
                            // deletes the stored value 5, not the entry at index 5. The model is
                            // then removed from the selection list by equality.
                            mFileInfoListfilter.get(position).setSelected(false);
//----------------------------------- | THIS WILL REMOVE POSITION FROM POSITIONS LIST | ------------------------------------
                            positionsListInter.remove(Integer.valueOf(position));

                            selectedItemsInter.remove(model);
                            counter -= 1;
                            btnSelectFilesCounterInternal.setText(counter + context.getString(R.string.selected));
                            internalAlreadyClicked = false;
                            h.box.setChecked(false);

                        }
                    }
                });

            }
        } else if (holder instanceof ListViewHolder) {
              // Same steps as the grid branch, with plain list drawables. Here doc and docx also
              // get different icons, while the grid gives both the word icon.
              ListViewHolder h = (ListViewHolder) holder;
            if (mFileInfoListfilter.size() >= position) {
                Data_Model model = mFileInfoListfilter.get(position);
                h.play.setVisibility(View.GONE);
                if (model.getFileName().endsWith(FILE_EXTENSIONS[0])) {
                    h.icon.setImageResource(R.drawable.ic_pdfs_filled);
                } else if (model.getFileName().endsWith(FILE_EXTENSIONS[1])) {
                    h.icon.setImageResource(R.drawable.ic_docs_filled);
                } else if (model.getFileName().endsWith(FILE_EXTENSIONS[2])) {
                    h.icon.setImageResource(R.drawable.ic_docx_filled);
                } else if (model.getFileName().endsWith(FILE_EXTENSIONS[3])) {
                    h.icon.setImageResource(R.drawable.ic_ppt_filled);
                } else if (model.getFileName().endsWith(FILE_EXTENSIONS[4])) {
                    h.icon.setImageResource(R.drawable.ic_pptx_filled);
                } else if (model.getFileName().endsWith(FILE_EXTENSIONS[5])) {
                    h.icon.setImageResource(R.drawable.ic_text_file_filled);
                } else if (model.getFileName().endsWith(FILE_EXTENSIONS[6])) {
                    h.icon.setImageResource(R.drawable.ic_apk_filled);
                } else if (model.getFileName().endsWith(FILE_EXTENSIONS[7])) {
                    h.icon.setImageResource(R.drawable.ic_xlx_filled);

                } else if (model.getFileName().endsWith(FILE_EXTENSIONS[8])) {
                    h.icon.setImageResource(R.drawable.ic_xlx_filled);

                } else if (model.getFileName().endsWith(FILE_EXTENSIONS[9])) {
                    h.icon.setImageResource(R.drawable.ic_odt_filled);

                } else if (model.getFileName().endsWith(FILE_EXTENSIONS[10])) {
                    h.icon.setImageResource(R.drawable.ic_rft_filled);

                } else if (model.getFileName().endsWith(FILE_EXTENSIONS[11])) {
                    h.icon.setImageResource(R.drawable.ic_psd_filled);
                } else if (model.getFileName().endsWith(FILE_EXTENSIONS[12])) {
                    h.play.setVisibility(View.VISIBLE);
                    Glide.with(mActivity)
                            .load(model.getFilePath())
                            .centerCrop()
                            .placeholder(R.drawable.ic_videos_filled)
                            .into(h.icon);
                } else if (model.getFileName().endsWith("avi")) {
                    h.play.setVisibility(View.VISIBLE);
                    Glide.with(mActivity)
                            .load(model.getFilePath())
                            .centerCrop()
                            .placeholder(R.drawable.ic_videos_filled)
                            .into(h.icon);
                } else if (model.getFileName().endsWith("mkv")) {
                    h.play.setVisibility(View.VISIBLE);
                    Glide.with(mActivity)
                            .load(model.getFilePath())
                            .centerCrop()
                            .placeholder(R.drawable.ic_videos_filled)
                            .into(h.icon);
                } else if (model.getFileName().endsWith(FILE_EXTENSIONS[16])) {
                    Glide.with(mActivity)
                            .load(model.getFilePath())
                            .centerCrop()
                            .placeholder(R.drawable.ic_images_filled)
                            .into(h.icon);
                } else if (model.getFileName().endsWith(FILE_EXTENSIONS[18])) {
                    Glide.with(mActivity)
                            .load(model.getFilePath())
                            .centerCrop()
                            .placeholder(R.drawable.ic_images_filled)
                            .into(h.icon);
                } else if (model.getFileName().endsWith(FILE_EXTENSIONS[13])) {
                    h.icon.setImageResource(R.drawable.ic_audio_plain_filled);
                } else {
                    h.icon.setImageResource(R.drawable.ic_others_filled);

                }
                // Same type override as in the grid branch, using list drawables, so folders and
                // archives never keep a suffix icon or a Glide preview image set earlier in this
                // bind.
                switch (model.getFileType()) {
                    case folderFull:
                        h.icon.setImageResource(R.drawable.ic_folder_full);
                        break;
                    case folderEmpty:
                        h.icon.setImageResource(R.drawable.ic_folder_empty);
                        break;
                    case filearchive:
                        h.icon.setImageResource(R.drawable.ic_compressed_filled);
                        break;

                }
                // Only list rows have a second line. Folders show their child count through the
                // items format string, and files show getFileLength formatted by
                // Formatter.formatFileSize, which picks the unit from the byte count.
                if (model.isFolder()) {
                    h.subCount.setText(mActivity.getString(R.string.items, model.getSubCount()));
                } else {
                    h.subCount.setText(Formatter.formatFileSize(mActivity, model.getFileLength()));
                }
                h.item.setTag(model);
                h.menu.setTag(model);
                h.fileName.setText(model.getFileName());
//---------------------------------| THIS WILL CHECK THE CLICKED ITEMS ON SCROLLING |-----------------------------------
                if (mFileInfoListfilter.get(position).isSelected()) {
                    h.box.setVisibility(View.VISIBLE);
                } else {
                    h.box.setVisibility(View.INVISIBLE);
                }

//---------------------------------| THIS WILL HIDE THE ITEMS CHECKBOX FROM THE LIST |-----------------------------------

                if (visibilityCBoxInter == View.GONE) {
                    h.box.setVisibility(View.GONE);
                    h.menu.setVisibility(View.VISIBLE);
                } else if (visibilityCBoxInter == View.VISIBLE) {
                    h.box.setVisibility(View.VISIBLE);
                    h.menu.setVisibility(View.GONE);
                }

//------------------------------- | THIS WILL GET THE SELECTED ITEMS IN A LIST |---------------------------------------

                h.item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same routing as the grid card: selection mode forwards position and
                        // model, otherwise the view goes to the single-click callback.
                        if (internalLongClickStarted) {
                            fileRecyclerViewItemClick.onItemClick(position, model);
                            InternalFileActivity.selectedItemsInter.size();
                        } else {
                            singleClickItemCallback.onSingleClicked(v);

                        }

                    }
                });
                //------------------------------- | THIS WILL ADD TO THE LIST AND REMOVE FROM THE LIST |-------------------------------------

                h.box.setChecked(mFileInfoListfilter.get(position).isSelected());
                // As in the grid branch, no checked-change listener is used; box taps are handled
                // only by the click listener below.
                h.box.setOnCheckedChangeListener(null);
                h.box.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same toggle as the grid branch. selectedItemsInter and positionsListInter
                        // belong to InternalFileActivity and counter is static here, so every
                        // adapter instance shares them.
                        if (!mFileInfoListfilter.get(position).isSelected()) {
                            mFileInfoListfilter.get(position).setSelected(true);

                            counter = counter + 1;
                            selectedItemsInter.add(model);
                            positionsListInter.add(position);
                            btnSelectFilesCounterInternal.setText(counter + context.getString(R.string.selected));
                            internalAlreadyClicked = true;
                            h.box.setChecked(true);


                        } else if (mFileInfoListfilter.get(position).isSelected()) {
                            mFileInfoListfilter.get(position).setSelected(false);
//----------------------------------- | THIS WILL REMOVE POSITION FROM POSITIONS LIST | ------------------------------------
                            positionsListInter.remove(Integer.valueOf(position));

                            selectedItemsInter.remove(model);
                            counter -= 1;
                            btnSelectFilesCounterInternal.setText(counter + context.getString(R.string.selected));
                            internalAlreadyClicked = false;
                            h.box.setChecked(false);

                        }
                    }
                });

            }
        }
    }

    /**
     * Chooses the layout from the static ITEM_VIEW_INTER, not from viewType. getItemViewType is
     * not overridden, so every holder created while one value is set gets that value's layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup , int viewType) {
        switch (ITEM_VIEW_INTER) {
            case ITEM_TYPE_GRID_INTER:
                View grid = LayoutInflater.from(mActivity).inflate(R.layout.lyt_file_item_grid, viewGroup, false);
                return new GridViewHolder(grid);
            case ITEM_TYPE_LIST_INTER:
                View view = LayoutInflater.from(mActivity).inflate(R.layout.lyt_file_item, viewGroup, false);

                return new ListViewHolder(view);
        }
        return new GridViewHolder(null);
    }

    /**
     * Stores the caller's list by reference in both fields, without copying, so edits the caller
     * makes to that list show up after the next notify. Any active filter result is dropped: if
     * the search "ab" was showing three rows, the new list shows in full until filtering runs
     * again.
     */
    public void setDataList(List<Data_Model> dataList) {

        mFileInfoList = dataList;
        mFileInfoListfilter = dataList;
        
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Counts the shown list, so during a search only matching entries are counted and bound.
        return mFileInfoListfilter.size();
    }

    @Override
    public Filter getFilter() {
        // Builds a new android.widget.Filter on each call. That class runs performFiltering on a
        // worker thread and publishResults on the UI thread, which is why view changes are either
        // posted or left to publishResults.
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                String searchData = charSequence.toString();
                // Runs off the UI thread, so the shown list is only swapped in publishResults.
                List<Data_Model> shownList;
                // An empty search returns the full list object itself, so the shown list and the
                // full list become the same list again.
                if (searchData.isEmpty()) {
                    shownList = mFileInfoList;

                } else {
                    List<Data_Model> filteredList = new ArrayList<>();
                    for (Data_Model model : mFileInfoList) {
                        // Case-insensitive substring match: both sides are lowercased, so the
                        // search "Rep" matches "annual_report.pdf", and an entry keeps its place
                        // in the full list's order.
                        if (model.getFileName().toLowerCase().contains(searchData.toLowerCase())) {
                            filteredList.add(model);
                        }
                    }
                    shownList = filteredList;
                    // The empty-result message lives in the activity, so its visibility is posted
                    // to the UI thread from this worker. Only an InternalFileActivity host gets
                    // the call.
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mActivity instanceof InternalFileActivity) {
                                if (filteredList.size() == 0) {
                                    InternalFileActivity.setTvNoSearchFoundVisibility(View.VISIBLE);
                                } else {
                                    InternalFileActivity.setTvNoSearchFoundVisibility(View.GONE);

                                }
                            }

                        }

                    });

                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = shownList;
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Swaps in the list built by performFiltering and rebinds every row. Because the
                // field is static, other instances also show this result.
                mFileInfoListfilter = (ArrayList<Data_Model>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }
    /**
     * Receives the tapped card view when selection mode is off; the model is read from the view's
     * tag.
     */
    public interface SingleClickItemCallback {
        void onSingleClicked(View view);
    }


}
