package unnamed;

/**
 * Function from one double to another, used as a lambda target.
 */
public interface DoubleUnaryOp {
    double apply(double value);
}
