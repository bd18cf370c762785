/* Stand-in for Google Places' AutocompleteActivityMode (the Places SDK is not served by the
 * registry). */
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode { FULLSCREEN, OVERLAY }
