package org.quavilix;

/**
 * Creates the Serializer and Deserializer instances.
 */
public interface IOFactory {
    Serializer createSerializer();
    Deserializer createDeserializer();
}
