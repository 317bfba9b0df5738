// Stand-in for maio's ad listener (shipped as I5.b_2). The stand-in K5.b_2 calls c() when a load
// fails and f() when a show fails; d() would tell that an ad is loaded, e() that it is shown and
// b() that it was closed.
package I5;

public interface b_2 {
    void a();

    void b();

    void c(Exception exception);

    void d();

    void e();

    void f(Exception exception);

    void g();
}
