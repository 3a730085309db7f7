/*
 * Wraps a proto message builder by handing it to the BuilderHolder superclass.
 */
package unnamed;

public final class BufferedCodecWrapper extends BuilderHolder {
   public BufferedCodecWrapper(AbstractProtoMessage builder) {
      super(builder);
   }
}
