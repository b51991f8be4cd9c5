/*
 * An unchecked exception carrying a message and, optionally, a cause; the class is final, so it
 * cannot be subclassed.
 */
package org.jsefa;

public final class IOFactoryException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public IOFactoryException(String message) {
        super(message);
    }

    public IOFactoryException(String message, Throwable cause) {
        super(message, cause);
    }

}
