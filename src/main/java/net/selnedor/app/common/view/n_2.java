/*
 * Immutable text-and-color pair built only through b_2, whose a() rejects a null or empty color;
 * the text may be null.
 */
package net.selnedor.app.common.view;

import android.text.TextUtils;

public class n_2 {
  private final String a;
  private final String b;

  public static b_2 a() {
    return new b_2();
  }

  public String b() {
    return this.b;
  }

  public String c() {
    return this.a;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof n_2)) {
      return false;
    }
    n_2 that = (n_2) obj;
    // Unequal hashes mean unequal objects; equal hashes still go through the field checks below,
    // since different pairs can sum to the same hash.
    if (this.hashCode() != that.hashCode()) {
      return false;
    }
    if ((this.a == null && that.a != null)
        || (this.a != null && !this.a.equals(that.a))) {
      return false;
    }
    // b cannot be null here, because the builder requires a color.
    return this.b.equals(that.b) ? true : false;
  }

  @Override
  public int hashCode() {
    int h;
    // Null text contributes nothing, so the hash is the color's hash alone.
    if (this.a != null) {
      h = this.a.hashCode() + this.b.hashCode();
    }
    else {
      h = this.b.hashCode();
    }
    return h;
  }
  
  private n_2(String text, String color) {
    this.a = text;
    this.b = color;
  }

  public static class b_2 {
    private String a;
    private String b;

    public n_2 a() {

      if (TextUtils.isEmpty(b)) {
        throw new IllegalArgumentException("Text model must have a color");
      }

      return new n_2(a, b);
    }

    public b_2 b(String color) {
      this.b = color;
      return b_2.this;
    }

    public b_2 c(String text) {
      this.a = text;
      return b_2.this;
    }
  }
}
