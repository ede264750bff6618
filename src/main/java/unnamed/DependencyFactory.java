/*
 * Provider that gets a Dependency from DependencyModule and rejects null, with one shared instance
 * created lazily through a holder class.
 */
package unnamed;

public final class DependencyFactory implements Provider<Dependency> {
  public static DependencyFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static Dependency provideDependency() {
    // Throws with this message when the module method returns null.
    return Preconditions.checkNotNull(DependencyModule.provideDependency(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Dependency get() {
    return provideDependency();
  }

  private static final class InstanceHolder {
    private static final DependencyFactory INSTANCE = new DependencyFactory();
  }
}
