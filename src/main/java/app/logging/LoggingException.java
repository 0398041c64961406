/*
 * Abstract unchecked exception type for the logging package; it adds no members.
 */
package app.logging;

public abstract class LoggingException extends RuntimeException {
}
