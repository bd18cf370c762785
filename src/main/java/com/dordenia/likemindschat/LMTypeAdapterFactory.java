package com.dordenia.likemindschat;

import com.google.gson.TypeAdapterFactory;

/**
 * Base type for the generated Gson type adapter factory.
 */
public abstract class LMTypeAdapterFactory implements TypeAdapterFactory {
}
