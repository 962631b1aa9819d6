/*
 * Mutable holder for one list row, filled through its setters and read back by the lists. There
 * are no checks and no derived values: each getter returns what its setter stored last, or the
 * field's default when nothing was set.
 */
package hsa.free.files.compressor.unarchiver.holder;

/**
 * One row of the file lists: a file or folder with its size or item count, its kind and the icons
 * the grid and list layouts show, and whether it is selected.
 */
public class Data_Model {

    private String fileName;
    private String filePath;
    /**
     * Stored exactly as given; nothing here fills it from the file on disk.
     */
    private long fileLength;
    /**
     * Starts as fileunknown rather than null, so a row whose type was never set still has a kind
     * to show.
     */
    private Files_type_holder fileType = Files_type_holder.fileunknown;
    /**
     * Both icon values stay 0 until set; the grid and list layouts each read their own.
     */
    private int fileGridIcon;
    private int fileListIcon;
    /**
     * False on a new row; nothing here ties it to the selection list the screens keep.
     */
    private boolean selected;
    private boolean folder;
    /**
     * Kept apart from fileLength; nothing here fills either from the other.
     */
    private int subCount;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getFileLength() {
        return fileLength;
    }

    public void setFileLength(long fileLength) {
        this.fileLength = fileLength;
    }

    public Files_type_holder getFileType() {
        return fileType;
    }

    public void setFileType(Files_type_holder fileType) {
        this.fileType = fileType;
    }

    public int getFileGridIcon() {
        return fileGridIcon;
    }

    public void setFileGridIcon(int fileGridIcon) {
        this.fileGridIcon = fileGridIcon;
    }

    public int getFileListIcon() {
        return fileListIcon;
    }

    public void setFileListIcon(int fileListIcon) {
        this.fileListIcon = fileListIcon;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isFolder() {
        return folder;
    }

    public void setFolder(boolean folder) {
        this.folder = folder;
    }

    public int getSubCount() {
        return subCount;
    }

    public void setSubCount(int subCount) {
        this.subCount = subCount;
    }
}
