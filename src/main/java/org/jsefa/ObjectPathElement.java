/*
 * Immutable, serializable pair of a class and a field name that names one step in an object path.
 * toString renders it as the simple class name with the field in brackets, for example
 * Person[name].
 */
package org.jsefa;

import java.io.Serializable;

public final class ObjectPathElement implements Serializable {

    private static final long serialVersionUID = 1L;

    private final Class<?> objectType;
    private final String fieldName;

    public ObjectPathElement(Class<?> objectType, String fieldName) {
        this.objectType = objectType;
        this.fieldName = fieldName;
    }

    public Class<?> getObjectType() {
        return objectType;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String toString() {
        return objectType.getSimpleName() + "[" + fieldName + "]";
    }
}
