package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgument;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavType;
import androidx.navigation.serialization.RouteDeserializerKt;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.reflect.KClass;
import kotlinx.serialization.SerializersKt;

/**
 * Stand-in (stubs/): navigation's {@code NavBackStackEntry.toRoute<T>()} for Java callers. The library
 * has it only as a reified inline function, which Java cannot call; this does what its body does and
 * hands on to the library's own route decoder: the entry's arguments (an empty Bundle when none), the
 * destination's argument types by name, decoded with the route class's serializer.
 */
public final class NavRoutes {
    private NavRoutes() {
    }

    public static Object toRoute(NavBackStackEntry entry, KClass<?> route) {
        Bundle arguments = entry.getArguments();
        if (arguments == null) {
            arguments = new Bundle();
        }
        Map<String, NavType<?>> typeMap = new LinkedHashMap<>();
        for (Map.Entry<String, NavArgument> argument : entry.getDestination().getArguments().entrySet()) {
            typeMap.put(argument.getKey(), argument.getValue().getType());
        }
        return RouteDeserializerKt.decodeArguments(SerializersKt.serializer(route), arguments, typeMap);
    }
}
