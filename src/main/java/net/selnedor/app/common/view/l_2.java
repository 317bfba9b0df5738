/*
 * a() returns one shared l_2, created when holder a_2 is first used; get() builds a new k_2 on
 * each call.
 */
package net.selnedor.app.common.view;

public final class l_2 implements app.inject.Provider {
  public static l_2 a() {
    return a_2.a;
  }

  public static k_2 c() {
    return new k_2();
  }

  @Override
  public k_2 get() {
    return c();
  }

  private static abstract class a_2 {
    private static final l_2 a = new l_2();
  }
}
