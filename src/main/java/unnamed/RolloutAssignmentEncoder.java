/*
 * A single shared encoder that writes a rollout assignment as four named fields: variant,
 * parameter key and parameter value as objects, and template version as an int. encode expects a
 * RolloutAssignmentImpl and a RecordWriter, and a cast fails on anything else.
 */
package unnamed;

import java.io.IOException;

public final class RolloutAssignmentEncoder implements Serializer {

  public static final RolloutAssignmentEncoder INSTANCE = new RolloutAssignmentEncoder();

  /**
   * Descriptors are created once and reused by every encode call to name the fields in the written
   * record.
   */
  public static final FieldDescriptor ROLLOUT_VARIANT = FieldDescriptor.of("rolloutVariant");
  public static final FieldDescriptor PARAMETER_KEY = FieldDescriptor.of("parameterKey");
  public static final FieldDescriptor PARAMETER_VALUE = FieldDescriptor.of("parameterValue");
  public static final FieldDescriptor TEMPLATE_VERSION = FieldDescriptor.of("templateVersion");

  @Override
  public final void encode(Object obj, Object objectEncoderContext) throws IOException {
    RolloutAssignment rolloutAssignment = (RolloutAssignment) obj;
    RecordWriter objectEncoderContext2 = (RecordWriter) objectEncoderContext;
    RolloutAssignmentImpl assignment = (RolloutAssignmentImpl) rolloutAssignment;
    objectEncoderContext2.add(ROLLOUT_VARIANT, assignment.rolloutVariant);
    objectEncoderContext2.add(PARAMETER_KEY, assignment.parameterKey);
    objectEncoderContext2.add(PARAMETER_VALUE, assignment.parameterValue);
    objectEncoderContext2.addInt(TEMPLATE_VERSION, assignment.templateVersion);
  }
}
