package app.barcode.proto;

// Picks the ModelOptionBuilder constructor that starts from ClassifierOptions.
public final class ClassifierBuilderTag {
}
