package oo;

import androidx.lifecycle.MutableLiveData;

/**
 * Live data for one-off events (the profile's export result), apart from the screen's state
 * holders.
 */
public final class EventLiveData extends MutableLiveData {
}
