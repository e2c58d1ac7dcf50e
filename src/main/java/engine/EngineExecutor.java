package engine;

// Runs the engine that a channel's messages reach.
public class EngineExecutor {
}
