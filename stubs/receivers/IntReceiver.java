// Stand-in for a library's int receiver (an R8-named internal): takes one int.
package receivers;

public interface IntReceiver {
    void receive(int value);
}
