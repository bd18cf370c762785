// Stand-in for a default-value maker the chat navigator's timed constructor takes (not served).
package androidx.emoji2.text;

public interface w_2 {
}
