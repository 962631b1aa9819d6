/*
 * Runs a compression or extraction from the user's choice to its result. showCompressDialog and
 * the public extract gather the names, type and password, compress and the private extract turn
 * them into File_order_holder commands, and run executes those through SevenZipCommand on a new
 * thread behind a progress dialog. showSuccess or a toast then reports back on the main thread.
 * The passwordDialog and successDialog fields hold the dialog now on screen, so its own callbacks
 * can dismiss it.
 */
package hsa.free.files.compressor.unarchiver.helper;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import hsa.free.files.compressor.unarchiver.R;
import hsa.free.files.compressor.unarchiver.activities.Compress_Files_activity;
import hsa.free.files.compressor.unarchiver.activities.Extract_Files_activity;
import hsa.free.files.compressor.unarchiver.databinding.LytDialogCompressionBinding;
import hsa.free.files.compressor.unarchiver.holder.File_order_holder;
import hsa.free.files.compressor.unarchiver.language.BaseActivity;

import java.io.File;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import sevenzip.SevenZipCommand;

/**
 * Compression and extraction through the 7z commands of File_order_holder, shared by every
 * file screen: the compression dialog, the password question for encrypted archives, the progress
 * dialog while 7z runs off the main thread, then the success dialog or a toast for a failure.
 * Archives go to getOutputFolder(COMPRESSED), extracted files to getOutputFolder(EXTRACTED).
 */
public class CompExtHelper {

    /**
     * Subfolder names under the app folder, passed as kind to getOutputFolder.
     */
    public static final String COMPRESSED = "Compressed";
    public static final String EXTRACTED = "Extracted";

    private final BaseActivity activity;
    private final Runnable onDone;
    /**
     * Set by the public extract just before the dialog opens; its callback reads the password
     * field and dismisses through this field.
     */
    private PasswordDialog passwordDialog;
    /**
     * Replaced on each showSuccess, so the callbacks always dismiss the dialog they belong to.
     */
    private OperationSuccessDialog successDialog;

    /**
     * onDone runs on the main thread after each successful compression or extraction, e.g. to
     * reload the caller's list.
     */
    public CompExtHelper(BaseActivity activity, Runnable onDone) {
        this.activity = activity;
        this.onDone = onDone;
    }

    /**
     * The app's folder on external storage for one kind of output, e.g.
     * /storage/emulated/0/Zip Unzip/Extracted.
     */
    public static File getOutputFolder(Context context, String kind) {
        // Nothing is created here; compress makes the parent folder itself with mkdirs before the
        // first command.
        return new File(new File(Environment.getExternalStorageDirectory(), context.getString(R.string.app_name)), kind);
    }

    /**
     * Asks the archive's name (required), its type and an optional password, then puts every file
     * or folder of the list into that one archive.
     */
    public void showCompressDialog(List<File> files) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LytDialogCompressionBinding b = LytDialogCompressionBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(b.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The password typed is used only while this switch is on, since the start button reads
        // the field only then.
        b.switchPassProtected.setOnCheckedChangeListener((v, on) ->
                b.clForPassOptions.setVisibility(on ? View.VISIBLE : View.GONE));
        b.etPassSet.setTransformationMethod(PasswordTransformationMethod.getInstance());
        b.cBoxShowPassword.setOnCheckedChangeListener((v, show) -> {
            b.etPassSet.setTransformationMethod(show ? HideReturnsTransformationMethod.getInstance()
                    : PasswordTransformationMethod.getInstance());
            // Keeps the cursor at the end of the text after the transformation method is swapped.
            b.etPassSet.setSelection(b.etPassSet.getText().length());
        });

        b.btnCompressStart.setOnClickListener(v -> {
            String name = text(b.etFileNameSet).trim();
            // A blank or whitespace-only name keeps the dialog open and shows an error on the name
            // field.
            if (name.isEmpty()) {
                b.tilFileName.setError(activity.getString(R.string.files_name_required));
                return;
            }
            // Radio buttons are tested in the order 7z, tar, rar, and with none checked the type
            // is zip. The type is also the file extension, e.g. name "docs" with 7z gives
            // Compressed/docs.7z.
            String type = b.rBtn7Zip.isChecked() ? "7z" : b.rBtnTar.isChecked() ? "tar"
                    : b.rBtnRar.isChecked() ? "rar" : "zip";
            // An empty pass means no password, so compress uses the plain command; a password
            // switch left on with an empty field also compresses without one.
            String pass = b.switchPassProtected.isChecked() ? text(b.etPassSet) : "";
            dialog.dismiss();
            compress(files, new File(getOutputFolder(activity, COMPRESSED), name + "." + type), type, pass);
        });
        dialog.show();
    }

    /**
     * Runs one 7z command per input, in list order, each aimed at the same archive path, and stops
     * at the first non-zero exit code.
     */
    private void compress(List<File> files, File archive, String type, String pass) {
        run(R.string.files_compressing, () -> {
            archive.getParentFile().mkdirs();
            // Recorded before any command, so a failed run deletes only an archive this call
            // created and never an older one with the same name.
            boolean existed = archive.exists();
            SevenZipCommand.Result result = null;
            for (File file : files) {
                result = SevenZipCommand.execute(pass.isEmpty()
                        ? File_order_holder.getCompressCmd(file.getPath(), archive.getPath(), type)
                        : File_order_holder.getCompressWithPassCmd(file.getPath(), archive.getPath(), type, pass));
                if (result.exitCode != 0) {
                    if (!existed) {
                        archive.delete();
                    }
                    break;
                }
            }
            // The last command's result: the failing one, or the final success.
            return result;
        }, result -> {
            if (result.exitCode == 0) {
                showSuccess(R.string.files_compress_done, new Intent(activity, Compress_Files_activity.class));
            } else {
                Toast.makeText(activity, R.string.files_compress_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Lists the archive first: when an entry shows "Encrypted = +" the password is asked before
     * extracting.
     */
    public void extract(File archive) {
        // A non-zero exit code from the listing ends in the extract-failed toast, and no password
        // is asked.
        run(R.string.files_extracting, () -> SevenZipCommand.execute(File_order_holder.checkFilePassCmd(archive.getPath())), list -> {
            if (list.exitCode != 0) {
                Toast.makeText(activity, R.string.files_extract_failed, Toast.LENGTH_SHORT).show();
            } else if (list.output.contains("Encrypted = +")) {
                passwordDialog = new PasswordDialog(activity, activity, new PasswordDialog.PasswordDialogCallback() {
                    @Override
                    public void onOkayPassClicked() {
                        // Any text is accepted, including an empty one; a wrong password is caught
                        // only after the extraction, from 7z's output.
                        String pass = text(passwordDialog.etInputPassword);
                        passwordDialog.dismissPassDialog();
                        extract(archive, pass);
                    }

                    @Override
                    public void onCancelPassClicked() {
                        passwordDialog.dismissPassDialog();
                    }
                });
                passwordDialog.initDialog();
            } else {
                // Null, not an empty string, is what makes the private extract pick the command
                // without a password.
                extract(archive, null);
            }
        });
    }

    /**
     * Extracts into a folder named after the archive. A failed run leaves no folder behind unless
     * that folder was there before.
     */
    private void extract(File archive, String pass) {
        String name = archive.getName();
        File folder = new File(getOutputFolder(activity, EXTRACTED),
                name.lastIndexOf('.') > 0 ? name.substring(0, name.lastIndexOf('.')) : name);
        run(R.string.files_extracting, () -> {
            // Checked inside the background work, just before 7z runs, so cleanup after a failure
            // spares a folder that was already there.
            boolean existed = folder.exists();
            SevenZipCommand.Result result = SevenZipCommand.execute(pass == null
                    ? File_order_holder.getExtractCmd(archive.getPath(), folder.getPath())
                    : File_order_holder.getExtractWithPassCmd(archive.getPath(), folder.getPath(), pass));
            if (result.exitCode != 0 && !existed) {
                // Removes the folder with everything the failed run wrote into it.
                FileScreenHelper.deleteAll(folder);
            }
            return result;
        }, result -> {
            if (result.exitCode == 0) {
                Intent open = new Intent(activity, Extract_Files_activity.class);
                open.putExtra("choice", 4);
                showSuccess(R.string.files_extract_done, open);
            } else {
                // Only output containing "Wrong password" gets the wrong-password text; any other
                // failure gets the generic one.
                Toast.makeText(activity, result.output.contains("Wrong password")
                        ? R.string.files_wrong_password : R.string.files_extract_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showSuccess(int text, Intent open) {
        successDialog = new OperationSuccessDialog(activity, activity, activity.myFeedBackLauncher,
                new OperationSuccessDialog.OperationSuccessDialogCallback() {
                    @Override
                    public void onOkClicked() {
                        successDialog.dismissSuccessDialog();
                    }

                    @Override
                    public void onOpenClicked() {
                        successDialog.dismissSuccessDialog();
                        // CLEAR_TOP together with SINGLE_TOP reuses an instance of the target
                        // screen already in the task and closes the screens above it, instead of
                        // stacking a new one.
                        open.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        activity.startActivity(open);
                    }
                }, true);
        successDialog.initDialog();
        successDialog.updateText(activity.getString(text));
        // Runs while the dialog is still showing, not when it closes, so the caller's list reloads
        // behind it.
        onDone.run();
    }

    /**
     * Shows the progress dialog, does the work on a background thread, then hands its result to
     * done on the main thread unless the screen has gone meanwhile.
     */
    private <T> void run(int title, Supplier<T> work, Consumer<T> done) {
        CompExtProgressDialog progress = new CompExtProgressDialog(activity, activity);
        progress.initDialog();
        progress.setTitleText(activity.getString(title));
        // A plain thread with no cancellation; the work runs to its end even if the screen closes.
        new Thread(() -> {
            T result = work.get();
            activity.runOnUiThread(() -> {
                // The progress dialog is dismissed in every case, but done is skipped once the
                // screen is finishing or destroyed, so no success dialog or toast appears then.
                progress.dismissProgDialog();
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    done.accept(result);
                }
            });
        }).start();
    }

    private static String text(EditText editText) {
        // Null text reads as an empty string, so callers never get null.
        return editText.getText() == null ? "" : editText.getText().toString();
    }
}
