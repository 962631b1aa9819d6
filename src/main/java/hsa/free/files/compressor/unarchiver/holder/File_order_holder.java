package hsa.free.files.compressor.unarchiver.holder;

public class File_order_holder {

    public static String getExtractCmd(String from, String to) {
        String command = "7z x '%s' '-o%s' -aoa ";
        return String.format(command, from, to);
    }

    public static String getExtractWithPassCmd(String from, String to, String pass) {
        String command = "7z x '%s' '-o%s' -aoa -p%s";

        return String.format(command, from, to, pass);
    }

    public static String getCompressCmd(String from, String to, String type) {
        String command = "7z a -t%s '%s' '%s' ";

        return String.format(command, type, to, from);
    }

    public static String getCompressWithPassCmd(String from, String to, String type, String pass) {
        String command = "7z a -t%s '%s' '%s' -p%s";

        return String.format(command, type, to, from, pass);
    }

    public static String checkFilePassCmd(String path) {

        String command = "7z l -slt '%s'";

        return String.format(command, path);
    }

}
