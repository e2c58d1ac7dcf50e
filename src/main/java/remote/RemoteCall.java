/*
 * Sends one transaction through an API client, with a completion object to finish.
 */
package remote;

import client.ApiClient;

public interface RemoteCall {
    void sendTransaction(ApiClient client, Object completion);
}
