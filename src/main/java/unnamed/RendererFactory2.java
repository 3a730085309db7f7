/*
 * Contract that builds a Renderer from a context, attributes and options.
 */
package unnamed;

public interface RendererFactory2 {

  Renderer create(RenderContext context, RenderAttributes attributes, RenderOptions options);
}
