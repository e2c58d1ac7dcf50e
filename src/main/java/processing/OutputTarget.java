package processing;

// Where processed outputs go.
public interface OutputTarget {
}
