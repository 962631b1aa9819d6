/*
 * Callback contract reporting a clicked position with that row's data model.
 */
package hsa.free.files.compressor.unarchiver.adapter;

import hsa.free.files.compressor.unarchiver.holder.Data_Model;

public interface FileRecyclerViewItemClick {
    void onItemClick(int position, Data_Model data_model);
}
