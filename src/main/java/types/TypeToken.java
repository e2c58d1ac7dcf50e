/*
 * Wraps a raw Class value fixed at construction, so a type can be passed around as an object.
 */
package types;

// The class of the values a listener takes.
public class TypeToken {
    public final Class type;

    public TypeToken(Class type) {
        this.type = type;
    }
}
