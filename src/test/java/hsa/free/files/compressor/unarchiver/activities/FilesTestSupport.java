package hsa.free.files.compressor.unarchiver.activities;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import hsa.free.files.compressor.unarchiver.R;
import hsa.free.files.compressor.unarchiver.helper.CompExtHelper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import mediaindex.MediaIndexProvider;

/**
 * Files on the emulated external storage, the media index registered as Android provides it,
 * storage access granted, and the helpers the file-screen tests share.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class FilesTestSupport {

    protected Application app;
    protected File storage;

    @Before
    public void setUpStorage() {
        app = RuntimeEnvironment.getApplication();
        storage = Environment.getExternalStorageDirectory();
        ProviderInfo info = new ProviderInfo();
        info.authority = "media";
        Robolectric.buildContentProvider(MediaIndexProvider.class).create(info);
        // The all-files-access check asks about the first storage volume, which Android has.
        ShadowEnvironment.addExternalDir("emulated");
        setStorageAccess(AppOpsManager.MODE_ALLOWED);
        // The rating variant of the success dialog was answered before: the plain one shows.
        app.getSharedPreferences("Prefs_Review", 0).edit().putBoolean("review_submitted", true).commit();
    }

    /** All-files access as the system's settings page would set it. */
    protected void setStorageAccess(int mode) {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    private long clock = 1_700_000_000_000L;

    /** Writes a file; each one is 10 s newer than the one before, so date orders are fixed. */
    protected File write(String path, String text) throws Exception {
        File file = new File(storage, path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        file.setLastModified(clock += 10_000);
        return file;
    }

    protected static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    protected File output(String kind) {
        return CompExtHelper.getOutputFolder(app, kind);
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, as background work (7z, filters) ends. */
    protected static void waitFor(BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            idle();
            Thread.sleep(20);
        }
    }

    /** Lays the screen out so the list binds its rows. */
    protected static RecyclerView layout(Activity activity, int listId) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        idle();
        return activity.findViewById(listId);
    }

    protected static View row(Activity activity, int listId, int position) {
        return layout(activity, listId).findViewHolderForAdapterPosition(position).itemView;
    }

    /** The names the list shows, in order. */
    protected static List<String> names(Activity activity, int listId) {
        RecyclerView list = layout(activity, listId);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(text(list.findViewHolderForAdapterPosition(i).itemView, R.id.tvFileNameTitle));
        }
        return names;
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Taps a view of the latest dialog. */
    protected static void tap(int id) {
        dialog().findViewById(id).performClick();
        idle();
    }

    protected static void type(int id, String text) {
        ((TextView) dialog().findViewById(id)).setText(text);
    }

    /** Waits for the dialog that holds the view, e.g. the success dialog after 7z ran. */
    protected static void waitForDialogWith(int id) throws Exception {
        waitFor(() -> dialog() != null && dialog().isShowing() && dialog().findViewById(id) != null);
    }
}
