/*
 * Names four kinds of entry: empty folder, full folder, archive file, unknown file.
 */
package hsa.free.files.compressor.unarchiver.holder;

public enum Files_type_holder {
    folderEmpty,
    folderFull,
    filearchive,
    fileunknown
}
