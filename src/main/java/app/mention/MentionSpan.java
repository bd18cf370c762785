/*
 * Colors a mention and can underline it. On click it turns its stored string into a route URI
 * through MentionSpans and passes it to the MentionLinkListener taken from the given fragment.
 */
package app.mention;

import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import chatroom.ChatRoomFragment;

import kotlin.jvm.internal.Intrinsics;

import app.tagging.MentionSpans;

public final class MentionSpan extends ClickableSpan
{

    public final int color;

    /**
     * Read on click as the route source, and passed to removeTag by the text watcher when the
     * mention is deleted.
     */
    public final String regex;

    public final boolean underline;

    public final ChatRoomFragment clickHandler;

    /**
     * No underline and no click handler, so clicks on such a span do nothing.
     */
    public MentionSpan(int color, String regex)
    {
        this(color, regex, false, null);
        Intrinsics.checkNotNullParameter(regex, "regex");
    }

    public MentionSpan(int color, String regex, boolean underline, ChatRoomFragment clickHandler)
    {
        this.color = color;
        this.regex = regex;
        this.underline = underline;
        this.clickHandler = clickHandler;
    }

    public final void onClick(View view)
    {
        Intrinsics.checkNotNullParameter(view, "widget");
        ChatRoomFragment handler = clickHandler;
        if (handler != null)
        {
            String spanRegex = regex;
            MentionLinkListener mentionlinklistener = (MentionLinkListener) handler.b;
            MentionSpans mentionSpans = MentionSpans.INSTANCE;
            Intrinsics.checkNotNullParameter(spanRegex, "regex");
            try
            {
                Uri uri = MentionSpans.extractRouteUri(spanRegex);
                // Nothing is delivered when no URI comes back or no listener is set; extraction
                // errors are printed and swallowed.
                if (uri != null && mentionlinklistener != null)
                {
                    mentionlinklistener.onLinkClick(uri);
                    return;
                }
            }
            catch (Exception exception)
            {
                exception.printStackTrace();
                return;
            }
        }
    }

    public final void updateDrawState(TextPaint textpaint)
    {
        Intrinsics.checkNotNullParameter(textpaint, "ds");
        // The base call sets the default link styling first, and the color and underline set after
        // it override that, so this order must stay.
        super.updateDrawState(textpaint);
        try
        {
            textpaint.setColor(color);
            textpaint.setUnderlineText(underline);
            return;
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }
}
