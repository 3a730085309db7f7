package unnamed;

/**
 * The events of the recording-schedule screen, collected by RecordingEventHandler (a recording's
 * result, the outcome of the next step).
 */
public abstract class ScheduleEvent {
}
