// Stand-in (stubs/) for the Tasks library's OnSuccessListener.
package e.d.b.c.g;

public interface e_2<T> {
    void a(T r);
}
