/*
 * Exposes a service proxy to API client users: getService returns the proxy given at construction.
 */
package service;

import client.ApiClient;

// A client connected to the remote service.
public class ServiceClient implements ApiClient {
    private final ServiceProxy service;

    public ServiceClient(ServiceProxy service) {
        this.service = service;
    }

    @Override
    public Object getService() {
        return service;
    }
}
