// Stand-in for the native 7-Zip library that, on a phone, runs the app's 7z command lines
// (holder/File_order_holder). Here the command line is split as a shell would split it for the
// '...' quoting those lines use (no shell is involved) and handed to Debian's 7z (p7zip-full).
package sevenzip;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class SevenZipCommand {

    /** What one command line gave: 7z's exit code (0 is success) and everything it printed. */
    public static final class Result {
        public final int exitCode;
        public final String output;

        Result(int exitCode, String output) {
            this.exitCode = exitCode;
            this.output = output;
        }
    }

    private SevenZipCommand() {
    }

    /** Runs the command line and waits for it; stdin is closed, so 7z never waits for a password. */
    public static Result execute(String commandLine) {
        try {
            Process process = new ProcessBuilder(split(commandLine)).redirectErrorStream(true).start();
            process.getOutputStream().close();
            String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            return new Result(process.waitFor(), output);
        } catch (IOException e) {
            return new Result(-1, String.valueOf(e.getMessage()));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return new Result(-1, "interrupted");
        }
    }

    /** Words are split on blanks; text inside single quotes is taken as it stands. */
    static List<String> split(String commandLine) {
        List<String> words = new ArrayList<>();
        StringBuilder word = new StringBuilder();
        boolean inWord = false;
        boolean quoted = false;
        for (char c : commandLine.toCharArray()) {
            if (c == '\'') {
                quoted = !quoted;
                inWord = true;
            } else if (!quoted && Character.isWhitespace(c)) {
                if (inWord) {
                    words.add(word.toString());
                    word.setLength(0);
                    inWord = false;
                }
            } else {
                word.append(c);
                inWord = true;
            }
        }
        if (inWord) {
            words.add(word.toString());
        }
        return words;
    }
}
