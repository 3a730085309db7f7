/*
 * Element subclass that adds nothing of its own; it only forwards parent and descriptor to
 * Element.
 */
package unnamed;

public final class ChildElement extends Element {

	public ChildElement(ElementParent parent, ElementDescriptor descriptor) {
		super(parent, descriptor);
	}

}
