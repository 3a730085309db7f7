/*
 * Float operations, some taking a long, that implementers supply; no behavior here.
 */
package unnamed;

public interface FloatInterpolator {
    float blend(float f, float f2);
    float getValue();
    float interpolate(float f, float f2, long j);
    float scaleOverTime(float f, long j);
    long toTicks(float f);
}
