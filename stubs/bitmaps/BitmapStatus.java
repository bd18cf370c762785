package bitmaps;

// Stand-in: a library internal (CleverTap's bitmap download status) that only app/typesystem/TypeSystemContext, an R8-merged copy of
// several libraries' internals, names; nothing runs it here.
public enum BitmapStatus {
    SUCCESS
}
