/*
 * Declares a factory that hands out serializers and deserializers.
 */
package org.jsefa;

public interface IOFactory {
    Serializer createSerializer();
    Deserializer createDeserializer();
}
