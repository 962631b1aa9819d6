/*
 * Checks the landing screen's file-type cards and MyFilesActivity, which lists files of one kind
 * from the media index as chosen by its type and toOpen extras. Files written through
 * FilesTestSupport are what the index should find. Tests follow the cards, row taps, search, the
 * grid switch, the item menu and multi-selection, reading results from adapter rows, started
 * intents, toasts and the disk.
 */
package hsa.free.files.compressor.unarchiver.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SearchView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import hsa.free.files.compressor.unarchiver.AppRunner;
import hsa.free.files.compressor.unarchiver.R;
import hsa.free.files.compressor.unarchiver.activities.temp.BillingActivity;
import hsa.free.files.compressor.unarchiver.activities.temp.LandingActivityNext;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/** The file-type cards and the file list by kind over the media index. */
public class FilesByKindTest extends FilesTestSupport {

    /**
     * The id of the file list's RecyclerView, read by every test here.
     */
    private static final int LIST = R.id.rvFragmentStorageList;

    /**
     * The type extra picks the kind: these tests use 5 for images, 6 with toOpen audio or video,
     * and 20 with a document extension such as pdf or xls.
     */
    private MyFilesActivity files(int type, String toOpen) {
        Intent intent = new Intent().putExtra("type", type).putExtra("toOpen", toOpen);
        return start(MyFilesActivity.class, intent);
    }

    @Test
    public void imagesCardOpensTheImageList() throws Exception {
        write("DCIM/photo.jpg", "jpg");
        write("Docs/report.pdf", "pdf");
        LandingActivityNext landing = start(LandingActivityNext.class, null);

        landing.findViewById(R.id.cvImages).performClick();
        MyFilesActivity list = (MyFilesActivity) AppRunner.launch(shadowOf(landing).getNextStartedActivity());

        // Only the jpg is listed; the pdf is not an image.
        assertEquals(Arrays.asList("photo.jpg"), names(list, LIST));
    }

    @Test
    public void storageAndPremiumCardsAndMissingAccess() throws Exception {
        LandingActivityNext landing = start(LandingActivityNext.class, null);
        landing.findViewById(R.id.cvStorageFiles).performClick();
        // The storage card opens the storage browser.
        assertEquals(InternalFileActivity.class.getName(), shadowOf(landing).getNextStartedActivity().getComponent().getClassName());

        landing.findViewById(R.id.cvPdf).performClick();
        // The pdf card leads to the premium screen instead of a list.
        assertEquals(BillingActivity.class.getName(), shadowOf(landing).getNextStartedActivity().getComponent().getClassName());

        // With storage access refused, the images card shows a permission dialog and starts
        // nothing.
        setStorageAccess(AppOpsManager.MODE_ERRORED);
        landing.findViewById(R.id.cvImages).performClick();
        assertNotNull(dialog().findViewById(R.id.btnAllowPerm));
        assertNull(shadowOf(landing).getNextStartedActivity());
    }

    @Test
    public void listShowsNamesAndSizesAndOpensAFile() throws Exception {
        File photo = write("DCIM/photo.jpg", "12345");
        MyFilesActivity list = files(5, null);

        View row = row(list, LIST, 0);
        assertEquals("photo.jpg", text(row, R.id.tvFileNameTitle));
        // A 5-byte file shows its size as "5 B".
        assertEquals("5 B", text(row, R.id.tvFileSubCount));

        row.performClick();
        // The view intent is read from the application rather than the activity; it carries a file
        // URI, the image/jpeg type for a .jpg, and the new-task flag.
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.fromFile(photo), view.getData());
        assertEquals("image/jpeg", view.getType());
        assertTrue((view.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void eachKindQueriesOnlyItsFiles() throws Exception {
        // Seven files of different kinds share one folder, so each query must filter by kind, not
        // by place.
        for (String name : new String[]{"song.mp3", "clip.mp4", "letter.doc", "notes.docx", "book.pdf", "sheet.xlsx", "pic.png"}) {
            write("Mixed/" + name, name);
        }
        assertEquals(Arrays.asList("song.mp3"), names(files(6, "audio"), LIST));
        assertEquals(Arrays.asList("clip.mp4"), names(files(6, "video"), LIST));
        // The entry at index 1 of All_Doc_ARRAY lists both .doc and .docx here; their order is not
        // fixed, so only the set is checked.
        List<String> docs = names(files(20, MyFilesActivity.All_Doc_ARRAY[1]), LIST);
        assertEquals(2, docs.size());
        assertTrue(docs.containsAll(Arrays.asList("letter.doc", "notes.docx")));
        // xls matches the .xlsx sheet alone.
        assertEquals(Arrays.asList("sheet.xlsx"), names(files(20, "xls"), LIST));
    }

    @Test
    public void emptyKindAndSearchShowTheirLabels() throws Exception {
        MyFilesActivity empty = files(20, "pdf");
        // A kind with no files shows the empty label.
        assertEquals(View.VISIBLE, empty.binding.noitem.getVisibility());
        assertEquals(app.getString(R.string.files_empty), empty.binding.noitem.getText().toString());

        write("Docs/alpha.pdf", "a");
        write("Docs/beta.pdf", "b");
        MyFilesActivity list = files(20, "pdf");
        SearchView search = list.binding.searchFiles;
        search.setQuery("zz", false);
        // Search completes after setQuery, so the test waits: zz matches nothing and shows the
        // nothing-found label.
        waitFor(() -> list.binding.noitem.getVisibility() == View.VISIBLE && list.adapter.getItemCount() == 0);
        assertEquals(app.getString(R.string.files_nothing_found), list.binding.noitem.getText().toString());

        // alp keeps one row and hides the label; an empty query below brings both files back.
        search.setQuery("alp", false);
        waitFor(() -> list.adapter.getItemCount() == 1);
        assertEquals(View.GONE, list.binding.noitem.getVisibility());

        search.setQuery("", false);
        waitFor(() -> list.adapter.getItemCount() == 2);
        assertEquals(View.GONE, list.binding.noitem.getVisibility());
    }

    @Test
    public void gridListButtonSwitchesLayouts() throws Exception {
        write("DCIM/photo.jpg", "jpg");
        MyFilesActivity list = files(5, null);
        assertNotNull(row(list, LIST, 0).findViewById(R.id.tvFileSubCount));

        // Each click swaps the row layout: list rows have the size line, grid cells the preview
        // background.
        list.binding.btnGridListChanger.performClick();
        assertNotNull(row(list, LIST, 0).findViewById(R.id.ivFilePreviewIconBG));

        list.binding.btnGridListChanger.performClick();
        assertNotNull(row(list, LIST, 0).findViewById(R.id.tvFileSubCount));
    }

    @Test
    public void itemMenuShowsInfoSharesAndDeletes() throws Exception {
        File photo = write("DCIM/photo.jpg", "jpg");
        write("DCIM/other.png", "png");
        MyFilesActivity list = files(5, null);

        // Row 0 is photo.jpg; the info dialog shows its name.
        row(list, LIST, 0).findViewById(R.id.ivMenu).performClick();
        tap(R.id.clForInfo);
        assertEquals("photo.jpg", text(dialog().getWindow().getDecorView(), R.id.tvFileTitleInfo));
        tap(R.id.btnShareFile);
        // Share starts a chooser wrapping an ACTION_SEND that carries the file's URI.
        Intent send = shadowOf(list).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.fromFile(photo), send.getParcelableExtra(Intent.EXTRA_STREAM));

        row(list, LIST, 0).findViewById(R.id.ivMenu).performClick();
        // Delete removes the file from disk and from the list at once.
        tap(R.id.clForDelete);
        assertFalse(photo.exists());
        assertEquals(Arrays.asList("other.png"), names(list, LIST));
    }

    @Test
    public void unselectingARowDropsOnlyItsPosition() throws Exception {
        write("DCIM/a.jpg", "a");
        write("DCIM/b.jpg", "b");
        MyFilesActivity list = files(5, null);
        // Selecting row 1, then selecting and unselecting row 0, must leave the static
        // positionsList as just 1: the position 0 is removed, not the entry at index 0.
        list.binding.switchMultiSelection.setChecked(true);
        row(list, LIST, 1).performClick();
        row(list, LIST, 0).performClick();
        row(list, LIST, 0).performClick();
        assertEquals(Arrays.asList(1), MyFilesActivity.positionsList);
    }

    @Test
    public void multiSelectCountsThenSharesCompressesAndDeletes() throws Exception {
        File a = write("DCIM/a.jpg", "a");
        File b = write("DCIM/b.jpg", "b");
        write("DCIM/c.jpg", "c");
        MyFilesActivity list = files(5, null);

        list.binding.switchMultiSelection.setChecked(true);
        // The checkbox and the row itself both toggle selection.
        row(list, LIST, 0).findViewById(R.id.ivBox).performClick();
        row(list, LIST, 1).performClick();
        // The counter is the count followed directly by the selected string.
        assertEquals("2" + app.getString(R.string.selected), list.binding.btnSelectFilesCounter.getText().toString());

        list.binding.btnShareMulti.performClick();
        Intent send = shadowOf(list).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals(2, send.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());

        // Compressing the selection opens the same dialog, zip by default.
        list.binding.btnCompressMulti.performClick();
        type(R.id.etFileNameSet, "pair");
        tap(R.id.btnCompressStart);
        waitForDialogWith(R.id.btnExtOk);
        assertTrue(new File(output("Compressed"), "pair.zip").isFile());

        // Selection mode is switched on again before a and b are picked for deletion.
        list.binding.switchMultiSelection.setChecked(true);
        row(list, LIST, 0).findViewById(R.id.ivBox).performClick();
        row(list, LIST, 1).findViewById(R.id.ivBox).performClick();
        list.binding.btnDeleteMulti.performClick();
        assertFalse(a.exists() || b.exists());
        assertEquals(Arrays.asList("c.jpg"), names(list, LIST));
        // Deleting removes both files, leaves c.jpg and turns multi-selection off.
        assertFalse(((CompoundButton) list.binding.switchMultiSelection).isChecked());

        list.binding.switchMultiSelection.setChecked(true);
        // Delete with nothing selected only shows the select-first toast.
        list.binding.btnDeleteMulti.performClick();
        assertEquals(app.getString(R.string.files_select_first), ShadowToast.getTextOfLatestToast());
    }
}
