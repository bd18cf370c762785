// Stand-in for a navigation library's controller, which R8 merged into the app under this name;
// only the member DestinationFilter reads: its destinations by route.
package app.sync2;

import java.util.LinkedHashMap;
import java.util.Map;

public class NavController {
    public final Map<String, Destination> destinations = new LinkedHashMap<>();
}
