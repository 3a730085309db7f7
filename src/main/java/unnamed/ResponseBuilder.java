/*
 * Supplies layout parent data: reuses incoming parent data when it is a ResponseData, else creates
 * one, then replaces its opt slot with a holder of an alignment value built from config.
 */
package unnamed;

public final class ResponseBuilder extends ModifierNode implements ResponseFactory {
   public ResponseConfig config;

   @Override
   public final Object build(DrmConfig drmConfig, Object parentData) {
      ResponseData data;
      if (parentData instanceof ResponseData) {
         data = (ResponseData)parentData;
      } else {
         data = null;
      }

      if (data == null) {
         data = new ResponseData();
      }

      AlignmentValue alignment = new AlignmentValue(this.config);
      data.opt = new ResponseBodyHolder(alignment);
      return data;
   }
}
