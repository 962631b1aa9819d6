/*
 * Exercises InternalFileActivity opened with choice 2 over a test storage tree, and
 * Extract_Files_activity opened with choice 4. The tests check listed names, item counts and
 * sizes, moving into folders and back out, opening a file through a view intent, search filtering
 * with its message, multi-select deletion and unselecting in grid mode. Each test writes its files
 * before starting the screen it checks. The last test starts a second screen after adding files
 * rather than reusing the first.
 */
package hsa.free.files.compressor.unarchiver.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.junit.Test;

import hsa.free.files.compressor.unarchiver.R;

import java.io.File;
import java.util.Arrays;

/** The storage browser (choice 2) and the extracted files (choice 4). */
public class StorageBrowserTest extends FilesTestSupport {

    /**
     * Both screens show their rows in this same list view, so every test reads rows through it.
     */
    private static final int LIST = R.id.fragment_storage_list;

    private InternalFileActivity storageBrowser() {
        return start(InternalFileActivity.class, new Intent().putExtra("choice", 2));
    }

    @Test
    public void browsesIntoFoldersAndBackOut() throws Exception {
        write("Music/song.mp3", "mp3");
        write("Music/Live/take.mp4", "mp4");
        write("top.txt", "top");
        new File(storage, "Empty").mkdirs();
        InternalFileActivity browser = storageBrowser();

        // The expected order puts Empty, Music and top.txt at rows 0 to 2, which the two lines
        // below rely on.
        assertEquals(Arrays.asList("Empty", "Music", "top.txt"), names(browser, LIST));
        // Music directly holds song.mp3 and the Live folder, so its count is 2; the nested
        // take.mp4 is not counted.
        assertEquals(app.getString(R.string.items, 2), text(row(browser, LIST, 1), R.id.tvFileSubCount));
        // top.txt holds the three characters "top", shown as 3 B.
        assertEquals("3 B", text(row(browser, LIST, 2), R.id.tvFileSubCount));

        row(browser, LIST, 1).performClick();
        assertEquals(Arrays.asList("Live", "song.mp3"), names(browser, LIST));
        // Entering Live makes row 0 take.mp4, with its play icon visible; one back press returns
        // to Music, where row 0 is the Live folder with the icon gone.
        row(browser, LIST, 0).performClick();
        assertEquals(View.VISIBLE, row(browser, LIST, 0).findViewById(R.id.ivPlay).getVisibility());
        browser.onBackPressed();
        assertEquals(View.GONE, row(browser, LIST, 0).findViewById(R.id.ivPlay).getVisibility());

        // A second back press returns to the root; a third, with no folder left to leave, finishes
        // the activity.
        browser.onBackPressed();
        assertEquals(Arrays.asList("Empty", "Music", "top.txt"), names(browser, LIST));
        browser.onBackPressed();
        assertTrue(browser.isFinishing());
    }

    @Test
    public void opensFilesAndSearchesTheFolder() throws Exception {
        File notes = write("notes.txt", "n");
        write("photo.png", "p");
        InternalFileActivity browser = storageBrowser();

        // Row 0 is notes.txt; clicking a file starts a view activity whose data is the file's Uri
        // and whose type is text/plain.
        row(browser, LIST, 0).performClick();
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Uri.fromFile(notes), view.getData());
        assertEquals("text/plain", view.getType());

        // Filtering is waited on, so its result arrives after this call. No name contains zz, so
        // the nothing-found text shows.
        browser.binding.search.setQuery("zz", false);
        waitFor(() -> browser.binding.noitemTv1.getVisibility() == View.VISIBLE);
        assertEquals(app.getString(R.string.files_nothing_found), browser.binding.noitemTv1.getText().toString());
        // pho matches only photo.png, which leaves one item and hides the message again.
        browser.binding.search.setQuery("pho", false);
        waitFor(() -> browser.adapter.getItemCount() == 1);
        assertEquals(View.GONE, browser.binding.noitemTv1.getVisibility());
    }

    @Test
    public void multiSelectDeletesTheSelection() throws Exception {
        File folder = write("Old/a.txt", "a").getParentFile();
        write("keep.txt", "k");
        InternalFileActivity browser = storageBrowser();

        // With multi-select on, a row click selects instead of opening; row 0 is the Old folder,
        // counted as 1 selected.
        browser.binding.switchMultiSelectionInter.setChecked(true);
        row(browser, LIST, 0).performClick();
        assertEquals("1" + app.getString(R.string.selected), browser.binding.btnSelectFilesCounterInternal.getText().toString());
        browser.binding.btnDeleteMultiInternal.performClick();

        // The whole folder goes, a.txt included, and the list refreshes to keep.txt alone.
        assertFalse(folder.exists());
        assertEquals(Arrays.asList("keep.txt"), names(browser, LIST));
    }

    @Test
    public void unselectingAGridCellDropsOnlyItsPosition() throws Exception {
        for (String name : new String[]{"a.txt", "b.txt", "c.txt", "d.txt"}) {
            write(name, name);
        }
        InternalFileActivity browser = storageBrowser();
        // Switches to grid before selecting, so the positions below come from grid cells.
        browser.binding.btnGridListChangerInter.performClick();
        browser.binding.switchMultiSelectionInter.setChecked(true);
        // Cell 3 is selected, then cell 0 is selected and unselected. Only position 3 may remain
        // in the static list, not 0 and not a shifted index.
        row(browser, LIST, 3).performClick();
        row(browser, LIST, 0).performClick();
        row(browser, LIST, 0).performClick();
        assertEquals(Arrays.asList(3), InternalFileActivity.positionsListInter);
    }

    @Test
    public void extractedScreenShowsTheExtractedFolder() throws Exception {
        // With nothing extracted yet, the screen shows the files-empty message.
        Extract_Files_activity empty = start(Extract_Files_activity.class, new Intent().putExtra("choice", 4));
        assertEquals(View.VISIBLE, empty.binding.noitemTv1.getVisibility());
        assertEquals(app.getString(R.string.files_empty), empty.binding.noitemTv1.getText().toString());

        // top.txt goes into storage and is not listed: this screen shows only docs, from the
        // Extracted output folder.
        write("top.txt", "top");
        File extracted = new File(output("Extracted"), "docs/a.txt");
        extracted.getParentFile().mkdirs();
        assertTrue(extracted.createNewFile());
        // A new screen is started because the first one was opened before these files existed.
        Extract_Files_activity screen = start(Extract_Files_activity.class, new Intent().putExtra("choice", 4));
        assertEquals(Arrays.asList("docs"), names(screen, LIST));

        // A folder row's menu offers Open and hides Compress; tapping Open enters docs and lists
        // a.txt.
        row(screen, LIST, 0).findViewById(R.id.ivMenu).performClick();
        assertEquals(View.VISIBLE, dialog().findViewById(R.id.clForOpen).getVisibility());
        assertEquals(View.GONE, dialog().findViewById(R.id.clForCompress).getVisibility());
        tap(R.id.clForOpen);
        assertEquals(Arrays.asList("a.txt"), names(screen, LIST));
    }
}
