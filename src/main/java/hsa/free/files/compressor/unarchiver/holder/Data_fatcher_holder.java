package hsa.free.files.compressor.unarchiver.holder;

/**
 * An archive found in the media index by MedFiles.loadAllFilesToDatabase; shown in the lists like
 * any other row.
 */
public class Data_fatcher_holder extends Data_Model {
}
