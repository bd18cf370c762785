/*
 * A fixed result code, and a default options map that starts empty.
 */
package com.elledor.sdk;

import java.util.HashMap;

public abstract class SdkConstants {
    public static final Integer RESULT_CODE = 231;
    public static final HashMap DEFAULT_OPTIONS = new HashMap(0);
}
