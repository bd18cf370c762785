package popups;

// Stand-in: a library internal that only app/chat/ui/DeferredAction, an R8-merged copy of several
// libraries' deferred actions, names; nothing runs it here.
public class InlinePopup extends BasePopup {
}
