// Stand-in for an obfuscated analytics library's controller (not served): its lock keeper, which
// app/ui/button/WrappedDelegate (an R8-merged class) asks to wait on the advertising-id lock; nothing runs it here.
package tr;

public class m_2 {
    public final Locks f_2 = new Locks();

    public static class Locks {
        public g0_2 waitingOn;

        public void k(g0_2 lock) {
            this.waitingOn = lock;
        }

        public void i() {
            this.waitingOn = null;
        }
    }
}
