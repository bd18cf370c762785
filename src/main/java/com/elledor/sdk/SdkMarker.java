/*
 * Declares an empty marker interface with no members.
 */
package com.elledor.sdk;

public interface SdkMarker {}
