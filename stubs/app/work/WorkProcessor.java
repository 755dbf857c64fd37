// Stand-in for a WorkManager internal under a new name (Processor).
package app.work;

public class WorkProcessor {
}
