/*
 * Anything that can be closed to free its output once it is done.
 */
package processing;

public interface OutputResource {
    void close();
}
