// Stand-in for a Firebase result holder (Firebase is not served): the flag the chat navigator's predicate reads.
package work;

public class b_2 {
    public boolean c;
}
