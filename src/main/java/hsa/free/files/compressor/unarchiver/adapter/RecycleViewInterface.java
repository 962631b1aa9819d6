/*
 * Callback contract reporting a clicked list item by its position only.
 */
package hsa.free.files.compressor.unarchiver.adapter;

public interface RecycleViewInterface {
    void onItemClick(int i);
}
