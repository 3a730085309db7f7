/*
 * Registers two experiment-reporting flags with the ueb.c registry at class load, each under its
 * key and passed true as its second argument.
 */
package unnamed;

public final class MeasurementFlags {
    public static final hcc PASSTHROUGH_EXPERIMENT_REPORTING;
    public static final hcc PHENOTYPE_EXPERIMENT_REPORTING;

    static {
        vwb registry = ueb.c;
        PASSTHROUGH_EXPERIMENT_REPORTING = registry.a("measurement.experiment.enable_passthrough_experiment_reporting", true);
        PHENOTYPE_EXPERIMENT_REPORTING = registry.a("measurement.experiment.enable_phenotype_experiment_reporting", true);
    }
}
