package util;

// The use case that an analysis config targets.
public final class AnalysisUseCase {
}
