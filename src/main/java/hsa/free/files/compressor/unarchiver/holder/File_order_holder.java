package hsa.free.files.compressor.unarchiver.holder;

/**
 * The 7z commands as argument lists, one word each, so a path or password with blanks or quotes
 * reaches 7z as it stands.
 */
public class File_order_holder {

    public static String[] getExtractCmd(String from, String to) {
        return new String[]{"7z", "x", from, "-o" + to, "-aoa"};
    }

    public static String[] getExtractWithPassCmd(String from, String to, String pass) {

        return new String[]{"7z", "x", from, "-o" + to, "-aoa", "-p" + pass};
    }

    public static String[] getCompressCmd(String from, String to, String type) {

        return new String[]{"7z", "a", "-t" + type, to, from};
    }

    public static String[] getCompressWithPassCmd(String from, String to, String type, String pass) {

        return new String[]{"7z", "a", "-t" + type, to, from, "-p" + pass};
    }

    public static String[] checkFilePassCmd(String path) {

        return new String[]{"7z", "l", "-slt", path};
    }

}
