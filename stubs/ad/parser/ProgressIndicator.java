// Stand-in for an internal interface of the myTarget SDK: a video progress or countdown bar.
package ad.parser;

public interface ProgressIndicator {
    void setColor(int color);

    void setMaxTime(float seconds);

    void setTimeChanged(float seconds);

    void setVisible(boolean visible);
}
