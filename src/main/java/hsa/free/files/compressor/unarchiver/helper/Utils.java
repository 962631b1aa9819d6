package hsa.free.files.compressor.unarchiver.helper;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class Utils {

    private static final List<String> ARCHIVE_EXTENSIONS = Arrays.asList(
            "zip", "7z", "rar", "tar", "bz2", "bzip2", "tbz2", "tbz", "gz", "gzip", "tgz", "xz", "txz");

    /**
     * True for a file whose extension is one of the archive kinds, case-insensitively.
     */
    public static boolean isArchive(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot >= 0 && ARCHIVE_EXTENSIONS.contains(name.substring(dot + 1).toLowerCase(Locale.ROOT));
    }
}
