/*
 * Message holder whose constructor stores a layout, message type and data map; getters return the
 * layout, the type and field a, which the constructor leaves unset.
 */
package net.selnedor.app.common.view;

import com.google.firebase.inappmessaging.model.MessageType;

import java.util.Map;

public abstract class i_2 {
  g_2 a;

  e_2 c;

  MessageType b;

  private Map d;

  public i_2(e_2 appLayout, MessageType messageType, Map data) {
    this.c = appLayout;
    this.b = messageType;
    this.d = data;
  }

  public e_2 a() {
    return this.c;
  }

  public g_2 b() {
    return this.a;
  }

  public MessageType c() {
    return this.b;
  }
}
