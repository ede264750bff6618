// Stand-in for the PDF viewer library's fit policy (the library isn't served by the registries here).
package unnamed;

/** How a page is fitted into the viewer. */
public enum FitPolicy {
    WIDTH, HEIGHT, BOTH
}
