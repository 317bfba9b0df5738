/*
 * Part of the API server stand-in (ApiServer): one *.php endpoint. It answers a call from what
 * the call sent and the server's in-memory data.
 */
package apiserver;

public interface Endpoint {
    Reply answer(ApiCall call);
}
