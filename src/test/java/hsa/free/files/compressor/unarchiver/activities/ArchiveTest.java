/*
 * Exercises compressing and extracting end to end over files written through FilesTestSupport. The
 * storage browser's item menu opens the compression dialog, which writes an archive into the
 * Compressed output folder; the compressed list then extracts archives into Extracted, in a folder
 * named after the archive. Tests drive whichever dialog is showing through tap and type, and wait
 * with waitFor and waitForDialogWith because results appear later. Outcomes are checked on disk,
 * in the next dialog and in toasts.
 */
package hsa.free.files.compressor.unarchiver.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import hsa.free.files.compressor.unarchiver.AppRunner;
import hsa.free.files.compressor.unarchiver.R;

import java.io.File;
import java.util.Arrays;

/** Compress through the dialog, extract (with a password), the compressed list. */
public class ArchiveTest extends FilesTestSupport {

    /** Opens the compression dialog for the storage browser's first row through its item menu. */
    private InternalFileActivity compressFirstRow() {
        // Row 0 is the first entry of the browser started with choice 2; each test writes a single
        // top-level folder, so that is the row used.
        InternalFileActivity browser = start(InternalFileActivity.class, new Intent().putExtra("choice", 2));
        // The row's menu button opens a menu dialog, and its compress item brings up the
        // compression dialog the later taps act on.
        row(browser, R.id.fragment_storage_list, 0).findViewById(R.id.ivMenu).performClick();
        tap(R.id.clForCompress);
        return browser;
    }

    private Compress_Files_activity compressedList() {
        return start(Compress_Files_activity.class, null);
    }

    @Test
    public void folderCompressesToZipAndExtractsBackFromTheCompressedList() throws Exception {
        write("Docs/a.txt", "alpha");
        write("Docs/b.txt", "beta");
        compressFirstRow();

        // Starting with an empty name puts the name-required error on the field.
        tap(R.id.btnCompressStart);
        TextInputLayout name = dialog().findViewById(R.id.tilFileName);
        assertEquals(app.getString(R.string.files_name_required), name.getError().toString());
        type(R.id.etFileNameSet, "docs");
        tap(R.id.btnCompressStart);
        // The success dialog with its OK button marks that compression has finished.
        waitForDialogWith(R.id.btnExtOk);
        assertEquals(app.getString(R.string.files_compress_done), dialog().<android.widget.TextView>findViewById(R.id.tvExtSuccessHeading).getText().toString());
        // Zip is the default format: only the name was typed and docs.zip is written.
        assertTrue(new File(output("Compressed"), "docs.zip").isFile());

        // Built through a controller so the test can later stop and restart the same list.
        ActivityController<Compress_Files_activity> controller = Robolectric.buildActivity(Compress_Files_activity.class).setup();
        Compress_Files_activity list = controller.get();
        assertEquals(Arrays.asList("docs.zip"), names(list, R.id.fragment_storage_list_new));
        // Tapping a zip row extracts with no password prompt; docs.zip gives a docs folder holding
        // the compressed Docs folder.
        row(list, R.id.fragment_storage_list_new, 0).performClick();
        waitForDialogWith(R.id.btnExtOpen);
        assertEquals("alpha", read(new File(output("Extracted"), "docs/Docs/a.txt")));
        assertEquals("beta", read(new File(output("Extracted"), "docs/Docs/b.txt")));

        tap(R.id.btnExtOpen);
        Intent open = shadowOf(list).getNextStartedActivity();
        // The open button starts the browser with choice 4, and the browser launched from that
        // intent lists the extracted docs folder.
        assertEquals(4, open.getIntExtra("choice", 0));
        // The list is stopped before the browser opens because both read the same static adapter
        // list.
        controller.pause().stop();
        assertEquals(Arrays.asList("docs"), names(AppRunner.launch(open), R.id.fragment_storage_list));
        // Back on the compressed list, it shows its own rows again (the adapter's list is static).
        controller.restart().start().resume();
        assertEquals(Arrays.asList("docs.zip"), names(list, R.id.fragment_storage_list_new));
    }

    @Test
    public void passwordProtected7zExtractsOnlyWithTheRightPassword() throws Exception {
        write("Bob's/plan.txt", "the plan");
        compressFirstRow();
        type(R.id.etFileNameSet, "vault");
        // Choosing 7z and turning on the switch shows the password fields; the password holds a
        // space and a quote, which must survive the round trip.
        tap(R.id.rBtn7Zip);
        ((CompoundButton) dialog().findViewById(R.id.switchPassProtected)).setChecked(true);
        assertEquals(View.VISIBLE, dialog().findViewById(R.id.clForPassOptions).getVisibility());
        type(R.id.etPassSet, "s3 cr'et");
        tap(R.id.btnCompressStart);
        waitForDialogWith(R.id.btnExtOk);
        assertTrue(new File(output("Compressed"), "vault.7z").isFile());

        Compress_Files_activity list = compressedList();
        row(list, R.id.fragment_storage_list_new, 0).performClick();
        // A 7z row asks for the password before extracting.
        waitForDialogWith(R.id.etPassSet);
        type(R.id.etPassSet, "wrong");
        tap(R.id.btnExtStartPass);
        // A wrong password shows the wrong-password toast and leaves no output folder.
        waitFor(() -> app.getString(R.string.files_wrong_password).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(new File(output("Extracted"), "vault").exists());

        // The row is tapped again to bring the password dialog back for the right password.
        row(list, R.id.fragment_storage_list_new, 0).performClick();
        waitForDialogWith(R.id.etPassSet);
        type(R.id.etPassSet, "s3 cr'et");
        tap(R.id.btnExtStartPass);
        waitForDialogWith(R.id.btnExtOk);
        // The right password restores the file, with the quote in the folder name kept.
        assertEquals("the plan", read(new File(output("Extracted"), "vault/Bob's/plan.txt")));
    }

    @Test
    public void rarCannotBeWrittenAndIsReportedAsAFailure() throws Exception {
        write("Docs/a.txt", "alpha");
        compressFirstRow();
        type(R.id.etFileNameSet, "docs");
        // Rar can be chosen in the dialog but cannot be written: the result is a failure toast, no
        // success dialog and no file.
        tap(R.id.rBtnRar);
        tap(R.id.btnCompressStart);

        waitFor(() -> app.getString(R.string.files_compress_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(dialog().findViewById(R.id.btnExtOk));
        assertFalse(new File(output("Compressed"), "docs.rar").exists());
    }

    @Test
    public void compressedListFindsArchivesSearchesAndReportsABrokenOne() throws Exception {
        Compress_Files_activity none = compressedList();
        // With no archives on storage the list shows its empty label.
        assertEquals(View.VISIBLE, none.binding.emptyMsgNew.getVisibility());
        assertEquals(app.getString(R.string.files_empty), none.binding.emptyMsgNew.getText().toString());

        write("Download/broken.zip", "not a zip");
        write("Download/music.7z", "not a 7z");
        write("Download/readme.txt", "text");
        Compress_Files_activity list = compressedList();
        // Only archive extensions are listed, whatever their content, and readme.txt is left out;
        // the list shows them in this order.
        assertEquals(Arrays.asList("music.7z", "broken.zip"), names(list, R.id.fragment_storage_list_new));

        // A query with no match empties the adapter and switches the label to the nothing-found
        // text.
        list.binding.searchCompressNew.setQuery("zz", false);
        waitFor(() -> list.adapter.getItemCount() == 0 && list.binding.emptyMsgNew.getVisibility() == View.VISIBLE);
        assertEquals(app.getString(R.string.files_nothing_found), list.binding.emptyMsgNew.getText().toString());
        // bro matches only broken.zip, so the single row 0 below is that archive.
        list.binding.searchCompressNew.setQuery("bro", false);
        waitFor(() -> list.adapter.getItemCount() == 1 && list.binding.emptyMsgNew.getVisibility() == View.GONE);

        row(list, R.id.fragment_storage_list_new, 0).performClick();
        // A .zip holding plain text fails to extract: a failure toast and no folder.
        waitFor(() -> app.getString(R.string.files_extract_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(new File(output("Extracted"), "broken").exists());
    }
}
