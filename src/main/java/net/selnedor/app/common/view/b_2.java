/*
 * An immutable value of three fields, filled by its builder b_3. Each builder setter pairs with
 * the getter of the same name, so b(5).c("x").d(7).a() gives an object whose b() is 5, c() is "x"
 * and d() is 7.
 */
package net.selnedor.app.common.view;

/**
 * The m_2 that its builder (b_3) makes, holding the three values as they were set.
 */
final class b_2 extends m_2 {
  private final long a;
  private final String b;
  private final long c;

  private b_2(long a, String b, long c) {
    this.a = a;
    this.b = b;
    this.c = c;
  }

  @Override
  public long b() {
    return this.a;
  }

  @Override
  public String c() {
    return this.b;
  }

  @Override
  public long d() {
    return this.c;
  }

  static final class b_3 extends m_2.a_2 {
    /**
     * Fields that are never set stay 0 or null in the built object.
     */
    private long a;
    private String b;
    private long c;

    @Override
    public m_2 a() {
      return new b_2(this.a, this.b, this.c);
    }

    @Override
    public m_2.a_2 b(long value) {
      this.a = value;
      return this;
    }

    @Override
    public m_2.a_2 c(String value) {
      this.b = value;
      return this;
    }

    @Override
    public m_2.a_2 d(long value) {
      this.c = value;
      return this;
    }
  }
}
