/*
 * Abstract value with two long getters and one String getter; a() returns a builder whose chained
 * setters take those types and whose a() yields an m_2.
 */
package net.selnedor.app.common.view;

public abstract class m_2 {

  public static a_2 a() {
    return new b_2.b_3();
  }

  public abstract long b();

  public abstract String c();

  public abstract long d();

  public abstract static class a_2 {

    public abstract m_2 a();

    public abstract a_2 b(long value);

    public abstract a_2 c(String value);

    public abstract a_2 d(long value);
  }
}
