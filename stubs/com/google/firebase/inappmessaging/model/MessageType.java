/*
 * Stand-in for Firebase In-App Messaging's com.google.firebase.inappmessaging.model.MessageType
 * (not served here): the kind of an in-app message. The app only holds the value and hands it
 * back, and names none of its kinds, so none is listed here.
 */
package com.google.firebase.inappmessaging.model;

public enum MessageType {
}
