// Stand-in for a library's consumer interface (an R8-named internal): takes one value.
package listeners;

public interface ValueConsumer {
    void accept(Object value);
}
