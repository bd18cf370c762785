/* Stand-in for an obfuscated library class (navigation / kotlin-reflect internals) that only SyncTaskRunner's unused kinds name; members called only. */
package com.facebook.imagepipeline.nativecode;

public class b_2 { public static Object O(Object context, Object javaField) { return null; } }
