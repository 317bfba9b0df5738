/*
 * Pairs an i_2 message with a String payload, both fixed by the constructor and read back through
 * getters.
 */
package net.selnedor.app.common.view;

public class o_2 {
  private i_2 a;

  private String b;

  public o_2(i_2 message, String payload) {
    this.a = message;
    this.b = payload;
  }

  public i_2 a() {
    return this.a;
  }

  public String b() {
    return this.b;
  }
}
