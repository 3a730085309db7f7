package unnamed;

/**
 * What the user may do about an offer (subscribe through an in-app purchase with the offers it
 * lists …); each kind of action is a subclass.
 */
public abstract class OfferAction {
}
