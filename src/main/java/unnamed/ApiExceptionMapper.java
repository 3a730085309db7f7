/*
 * Never yields a result: casts the input to ApiException and throws a zzmk made from its a.a
 * value, its message and the exception itself as cause.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.internal.measurement.zzmk;

public final class ApiExceptionMapper implements ResultTransform {
    public static final ApiExceptionMapper INSTANCE = new ApiExceptionMapper();

    @Override
    public final ResultHolder apply(Object obj) {
        ApiException apiException = (ApiException) obj;
        throw new zzmk(apiException.a.a, apiException.getMessage(), apiException);
    }
}
