package hsa.free.files.compressor.unarchiver;

/**
 * What Gradle would generate for this app; only the field the code reads. A production build has
 * env_dev false.
 */
public final class BuildConfig {
    public static final boolean env_dev = false;
}
