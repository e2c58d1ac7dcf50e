/*
 * Gives access to a service object that callers must cast to its real type.
 */
package client;

public interface ApiClient {
    Object getService();
}
