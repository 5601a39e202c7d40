// Stand-in (stubs/) for the Tasks library's OnCompleteListener.
package e.d.b.c.g;

public interface d_2<T> {
    void a(i_2<T> t);
}
