/*
 * Stand-in data of the in-app messaging server: the campaigns a newly set up app holds.
 */
package inappserver;

import org.json.JSONException;

/**
 * The sample in-app message and survey the server serves.
 */
final class SampleCampaigns {
    private SampleCampaigns() {
    }

    static void addTo(ServerData data) throws JSONException {
    }
}
