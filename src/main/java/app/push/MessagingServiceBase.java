/*
 * Holds the push data, null until set, that the notifier subclasses read.
 */
package app.push;

import app.base.ParamMap;

import com.google.firebase.messaging.FirebaseMessagingService;

public abstract class MessagingServiceBase extends FirebaseMessagingService {

  protected ParamMap data = null;

}
