package unnamed;

/**
 * Holds the GraphQL endpoint the app talks to.
 */
public interface EndpointsStore {
  Endpoint getCurrent();

  /**
   * Stores baseUrl as the production endpoint and makes it current.
   */
  void initEndpoint(String baseUrl);
}
