package app.internal;

/**
 * Head of a list of {@link ListNode}s.
 */
public class ListHead extends ListNode {
}
