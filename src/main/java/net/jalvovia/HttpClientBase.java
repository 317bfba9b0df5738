/*
 * Adds nothing of its own; all cookie, download and request behaviour comes from CookieHttpClient.
 */
package net.jalvovia;

public abstract class HttpClientBase extends CookieHttpClient {
}
