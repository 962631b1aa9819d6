package hsa.free.files.compressor.unarchiver.activities;

/**
 * What the app extracted: HomeActivity starts this with "choice" 4, which makes the storage
 * browser show the app's Extracted folder (open, share, info, delete).
 */
public class Extract_Files_activity extends InternalFileActivity {
}
