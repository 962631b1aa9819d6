/*
 * Declares a single-method, no-argument callback that callers can pass as a lambda.
 */
package hsa.free.files.compressor.unarchiver.helper;

@FunctionalInterface
public interface NextActionCallback {
    void onNextAction();
}
