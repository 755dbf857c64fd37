// Stand-in for the MyTracker SDK's entry point; attribution records nothing here.
package com.my.tracker;

public class MyTracker {
    public interface FlushListener {
        void onFlushComplete(boolean success);
    }
}
