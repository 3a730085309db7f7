package unnamed;

/**
 * Stand-in for the factory of IMA SDK objects the ads loader builds (the IMA SDK is not served
 * here). The stand-in loader builds no SDK object, so it has nothing to make.
 */
public final class DefaultImaFactory {
}
