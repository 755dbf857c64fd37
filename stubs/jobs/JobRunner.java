// Stand-in for a library's job queue under a new name: runs the next queued job.
package jobs;

public interface JobRunner {
    void runNext();
}
