package app.internal;

/**
 * Node of the lists that cancel handlers are linked into.
 */
public class ListNode {
}
