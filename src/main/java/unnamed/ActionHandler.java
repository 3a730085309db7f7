/*
 * Passes 2 to its base; createDelegate returns a primary delegate for kind 0 and a secondary
 * delegate for every other kind.
 */
package unnamed;

public final class ActionHandler extends HandlerBase {
	public final byte kind;

	public ActionHandler(byte kind) {
		super((byte) 2);
		this.kind = kind;
	}

	public final HandlerDelegate createDelegate() {
		switch(kind) {
			case 0 : {
				return new PrimaryHandlerDelegate(this);
			}
			default : {
				return new SecondaryHandlerDelegate(this);
			}
		}
	}
}
