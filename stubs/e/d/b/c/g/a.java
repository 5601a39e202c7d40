// Stand-in (stubs/) for the Tasks library's Continuation: turns a finished task into a result.
package e.d.b.c.g;

public interface a<T, R> {
    R a(i_2<T> t) throws Exception;
}
