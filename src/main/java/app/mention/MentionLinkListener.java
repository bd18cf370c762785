/*
 * Receives the route URI resolved from a clicked mention span.
 */
package app.mention;

import android.net.Uri;

public interface MentionLinkListener
{
    void onLinkClick(Uri uri);
}
