package support;

import java.util.concurrent.Executor;

// Where a handler's messages run.
public interface TaskQueue extends Executor {
}
