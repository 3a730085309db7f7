/*
 * Carries the program to play as a recording action; equality, hashing and the text form all
 * depend only on recordingProgram.
 */
package unnamed;

public final class PlayRecording extends RecordingAction {
    public final ProgramModel recordingProgram;

    public PlayRecording(ProgramModel programModel) {
        this.recordingProgram = programModel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Another RecordingAction type never equals this one; two PlayRecording values are
            // equal when their programs are, which hashCode mirrors.
            return (obj instanceof PlayRecording) && this.recordingProgram.equals(((PlayRecording) obj).recordingProgram);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.recordingProgram.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("PlayRecording(recordingProgram=");
        sb2.append(this.recordingProgram);
        sb2.append(')');
        return sb2.toString();
    }
}
