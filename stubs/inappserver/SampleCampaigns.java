/*
 * Stand-in data of the in-app messaging server: the campaigns a newly set up app holds.
 */
package inappserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The sample in-app message (a tooltip on the checkout button of the app's main screen when the
 * user views the cart) and the sample survey (one choice question after an order).
 */
final class SampleCampaigns {
    static final String TOOLTIP_ID = "tip-checkout";

    private SampleCampaigns() {
    }

    static final String CARD_ID = "card-offers";

    /**
     * The script that renders cards in their widget's web view: it draws the card's title and
     * tells the widget its height.
     */
    static final String WEB_RTM_SOURCE = "window.IxtelinRTM = window.IxtelinRTM || {"
            + " show: function (config) {"
            + " document.body.innerHTML = '<h3>' + config.title.text + '</h3><p>' + config.description.text + '</p>';"
            + " window.IxtelinWidget && window.IxtelinWidget.setDimensions(0, config.height); },"
            + " register: function (campaign) { window.IxtelinRTM.campaign = campaign; } };";

    static void addTo(ServerData data) throws JSONException {
        data.addConfig("RTM", tooltip());
        data.addConfig("RTM", card());
        data.addConfig("SURVEY", survey());
    }

    /**
     * A card for the widget tagged "offers" once the user has viewed offers; its page is drawn by
     * the web RTM script at its url (a path on this server).
     */
    private static JSONObject card() throws JSONException {
        JSONObject condition = new JSONObject()
                .put("event_type", "client_event")
                .put("details", new JSONObject().put("name", "offers_viewed"))
                .put("count_config", new JSONObject().put("count", 1).put("operator", "GTE"));
        JSONObject ui = new JSONObject()
                .put("display_type", "cards")
                .put("tag", "offers")
                .put("height", 120)
                .put("url", ServerData.WEB_RTM_PATH)
                .put("title", new JSONObject().put("text", "Weekend offers").put("color", "#212121"))
                .put("description", new JSONObject().put("text", "20% off on all kits").put("color", "#616161"));
        return new JSONObject()
                .put("_id", CARD_ID)
                .put("enabled", true)
                .put("meta", new JSONObject().put("name", "Offers card").put("type", "IN_LINE"))
                .put("frequency", new JSONObject().put("count", 3).put("time_interval", 0).put("validity", "SESSION"))
                .put("audience", new JSONObject().put("enabled", true))
                .put("conditions", new JSONArray().put(condition))
                .put("terminate_info", new JSONObject().put("auto_dismiss", false).put("duration", 0))
                .put("ui", ui);
    }

    private static JSONObject survey() throws JSONException {
        JSONObject condition = new JSONObject()
                .put("event_type", "client_event")
                .put("details", new JSONObject().put("name", "order_placed"));
        JSONObject question = new JSONObject()
                .put("id", 1)
                .put("type", 1)
                .put("question", "How easy was checkout?")
                .put("options", new JSONArray()
                        .put(new JSONObject().put("id", 11).put("text", "Easy"))
                        .put(new JSONObject().put("id", 12).put("text", "Hard")));
        return new JSONObject()
                .put("_id", "survey-checkout")
                .put("enabled", true)
                .put("meta", new JSONObject().put("name", "Checkout survey").put("type", "SURVEY"))
                .put("frequency", new JSONObject().put("count", 1).put("time_interval", 0).put("validity", "SESSION"))
                .put("audience", new JSONObject().put("enabled", true))
                .put("conditions", new JSONArray().put(condition))
                .put("terminate_info", new JSONObject().put("auto_dismiss", false).put("duration", 0))
                .put("survey", new JSONObject().put("title", "Tell us about checkout").put("questions", new JSONArray().put(question)));
    }

    private static JSONObject tooltip() throws JSONException {
        JSONObject condition = new JSONObject()
                .put("event_type", "client_event")
                .put("details", new JSONObject().put("name", "cart_viewed"))
                .put("count_config", new JSONObject().put("count", 1).put("operator", "GTE"));
        JSONObject button = new JSONObject()
                .put("text", new JSONObject().put("text", "Show offers").put("color", "#FFFFFF"))
                .put("bg_color", "#2962FF")
                .put("action", new JSONObject().put("type", "deep_link").put("url", "fenvetra://offers").put("name", "Show offers"));
        JSONObject ui = new JSONObject()
                .put("display_type", "inline")
                .put("action_type", "default")
                .put("activity", "com.fenvetra.manmatters.MainActivity")
                .put("view_id", "")
                .put("finder", new JSONObject().put("desc", "checkout_button"))
                .put("direction", "BOTTOM")
                .put("bg_color", "#1E2A78")
                .put("title", new JSONObject().put("text", "Free delivery").put("color", "#FFFFFF"))
                .put("description", new JSONObject().put("text", "Orders above 499 ship free").put("color", "#FFFFFF"))
                .put("buttons", new JSONArray().put(button));
        return new JSONObject()
                .put("_id", TOOLTIP_ID)
                .put("enabled", true)
                .put("meta", new JSONObject().put("name", "Checkout tip").put("type", "IN_LINE"))
                .put("frequency", new JSONObject().put("count", 3).put("time_interval", 0).put("validity", "SESSION"))
                .put("audience", new JSONObject().put("enabled", true))
                .put("conditions", new JSONArray().put(condition))
                .put("terminate_info", new JSONObject().put("auto_dismiss", false).put("duration", 0))
                .put("ui", ui);
    }
}
