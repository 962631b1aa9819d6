// Stand-in for the native 7-Zip library that, on a phone, runs the app's 7z commands
// (holder/File_order_holder). Here each command's argument list is handed as it stands to
// Debian's 7z (p7zip-full); no shell is involved.
package sevenzip;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class SevenZipCommand {

    /** What one command gave: 7z's exit code (0 is success) and everything it printed. */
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

    /** Runs the command and waits for it; stdin is closed, so 7z never waits for a password. */
    public static Result execute(String... command) {
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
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
}
