// Stand-in for the date picker library's holder of the app context (the library is not served).
package d3;

import android.content.Context;

public class c_2 {
    public static Context b;
}
