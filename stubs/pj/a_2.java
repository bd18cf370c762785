// Stand-in for a Firebase network interceptor callback (Firebase is not served), as the chat navigator implements it.
package pj;

public interface a_2 {
    rj.s_2 a(rj.l_2 request, rj.s_2 response, boolean isInternalRequest);
}
