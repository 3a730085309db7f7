/*
 * Resource-closing callback that receives either a success value or a failure.
 */
package unnamed;

public interface ResultCallback3 extends ResourceCloser {
   void onSuccess(Object value);

   void onFailure(Throwable error);
}
