// Stand-in (stubs/) for the Tasks library's SuccessContinuation: turns a result into a task.
package e.d.b.c.g;

public interface b_2<T, R> {
    i_2<R> a(T r) throws Exception;
}
