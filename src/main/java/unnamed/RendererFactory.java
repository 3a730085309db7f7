/*
 * Builds a Renderer for a given SourceFile, and each implementation decides how.
 */
package unnamed;

public interface RendererFactory {
    Renderer create(SourceFile sourceFile);
}
