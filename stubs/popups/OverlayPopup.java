package popups;

import layout.PopupConfig;

// Stand-in: a library internal that only app/chat/ui/DeferredAction, an R8-merged copy of several
// libraries' deferred actions, names; nothing runs it here.
public class OverlayPopup extends BasePopup {
    public static final PopupConfig DEFAULT_CONFIG = new PopupConfig();
}
