/*
 * Lists six presets: default, fast and slow, for spatial values and for effects.
 */
package unnamed;

public enum EffectSpeedPreset {
    DefaultSpatial,
    FastSpatial,
    SlowSpatial,
    DefaultEffects,
    FastEffects,
    SlowEffects;


    EffectSpeedPreset() {
    }
}
