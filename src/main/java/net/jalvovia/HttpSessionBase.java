package net.jalvovia;

/**
 * Declares nothing of its own; all behaviour comes from HttpClientBase.
 */
public abstract class HttpSessionBase extends HttpClientBase {
}
