// Stand-in for the date picker library's wheel function (the library is not served): run on each wheel.
package ul;

public interface a_2 {
    void k(vl.f wheel);
}
