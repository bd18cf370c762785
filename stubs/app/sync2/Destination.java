// Stand-in for a navigation library's destination, which R8 merged into the app under this name;
// only the member DestinationFilter reads: its route.
package app.sync2;

public class Destination {
    public String route;
}
