package app.barcode.proto;

// Picks the ModelOptionBuilder constructor that starts from FallbackOption.
public final class FallbackBuilderTag {
}
