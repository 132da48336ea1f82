/*
 * Wraps a native transliteration engine reached through a numeric handle. The constructor creates
 * the native instance and `init` loads it from a config path. After that, `getTransliteration`
 * converts one word per call, and `release` frees the instance.
 */
package com.quadarix.bobbleapp.translitrationG2pfst;

public class BobbleFSTTransliterator {
    /**
     * Handle returned by `nativeCreateInstance` and passed to every native call. It stays 0 only
     * if construction never reached the native call.
     */
    public long nativePtr = 0;

    public BobbleFSTTransliterator() throws Exception {
        this.nativePtr = nativeCreateInstance();
    }

    public final void release() throws Exception {
        this.nativeDelete(nativePtr);
    }

    public final String getTransliteration(String word) throws Exception {
        return this.nativeGetTransliteration(nativePtr, word);
    }

    public final void init(String configPath) throws Exception {
        // The config path travels to the native side through the parameter that `nativeInit`
        // declares as word.
        this.nativeInit(nativePtr, configPath);
    }

    private native long nativeCreateInstance() throws Exception;

    private native void nativeDelete(long nativePtr) throws Exception;

    private native void nativeInit(long nativePtr, String word) throws Exception;

    private native String nativeGetTransliteration(long nativePtr, String word) throws Exception;
}
