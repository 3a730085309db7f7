/*
 * Subclassing Gson's TypeToken keeps the full Map<MapKey, String> type available at runtime.
 */
package fr.evdevio.streamingtagkotlin.technical.serializers

import com.google.gson.reflect.TypeToken

import keys.MapKey

class AbstractMapSerializerDeserializeTypeToken1 : TypeToken<Map<MapKey, String>>()
